// Stand-in for the maker's skin library: ConfigProvider, reads skin/config JSON from assets.
package com.qianfanyun.skinlibrary;

import android.content.Context;
import android.content.res.AssetManager;

import com.qianfanyun.skinlibrary.bean.config.Config;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    private Config config = new Config();

    /** One site config per process. */
    public static ConfigProvider getInstance(Context context) {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config == null ? new Config() : config;
    }

    /** The first tab module of that type, or null. */
    public Module getModuleByType(String type) {
        for (Module m : config.getLayout_setting().getModules()) {
            if (type.equals(m.getType())) return m;
        }
        return null;
    }

    /** The asset's text, or "" when it is missing. */
    public static String getJson(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
