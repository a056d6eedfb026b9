// Stand-in for the content SDK wrapper (csjcontent): nothing is loaded on the JVM.
package csjcontent;

import android.app.Application;

public class CsjContentSdk {
    private static final CsjContentSdk INSTANCE = new CsjContentSdk();
    public String appId;

    public static CsjContentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application app, String appId, boolean agreedPrivacy, String siteId, String appName, boolean debug,
                     String settingFile, String appNamePinyin, int versionCode) {
        this.appId = appId;
    }
}
