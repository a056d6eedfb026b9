// Stand-in for the maker's skin library: the app's skin/config file (none loaded here, so every part is empty).
package com.qianfanyun.skinlibrary;

import android.content.Context;

import com.qianfanyun.skinlibrary.bean.config.Config;

public class ConfigProvider {

    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private final Config config = new Config();

    public static ConfigProvider getInstance(Context context) {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }
}
