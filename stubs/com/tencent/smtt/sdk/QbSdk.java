// Stand-in for the Tencent X5 web-core SDK: QbSdk (no web core is downloaded on the JVM).
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allow) {
    }

    /** Without the X5 core the system web view stays in use. */
    public static void initX5Environment(Context context, PreInitCallback cb) {
        if (cb != null) {
            cb.onCoreInitFinished();
            cb.onViewInitFinished(false);
        }
    }
}
