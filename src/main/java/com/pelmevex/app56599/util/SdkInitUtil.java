/*
 * Entry points for app-wide SDK setup. initSdks forwards to SdkConfigurator for analytics, share
 * and push. initX5 separately configures and starts the X5 web engine. isOverseas reads a boolean
 * resource.
 */
package com.pelmevex.app56599.util;

import android.content.Context;

import com.pelmevex.app56599.R;
import com.tencent.smtt.sdk.QbSdk;
import com.wangjing.utilslibrary.PlatformInstallUtil;

import java.util.HashMap;

// 初始化sdk
public class SdkInitUtil {
    public static final String TAG = "r";

    /**
     * true 境外
     * false 国内
     */
    public static boolean isOverseas() {
        return PlatformInstallUtil.getBoolean(R.bool.site_from_oversea);
    }

    public static void initSdks(Context context, boolean isMainProcess) {
        // 初始化三方sdk
        initThirdPartySdks(context, isMainProcess);
    }

    /**
     * 初始化三方sdk，主要是umeng，微信等社会化分享登录
     */
    public static void initThirdPartySdks(Context context, boolean isMainProcess) {
        SdkConfigurator.initAnalyticsAndShare(context, isMainProcess);
    }

    public static void initX5(Context context, QbSdk.PreInitCallback cb) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The settings map is passed to the library before initX5Environment is called, and the
        // caller's callback receives the outcome of that start.
        QbSdk.initTbsSettings(map);

        // 允许非wifi环境下载内核
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(context, cb);
    }
}
