// Stand-in for the content SDK wrapper (csjcontentext): nothing is loaded on the JVM.
package csjcontentext;

import android.app.Application;

public class CsjContentExtSdk {
    private static final CsjContentExtSdk INSTANCE = new CsjContentExtSdk();
    public String appId;

    public static CsjContentExtSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application app, String appId, boolean agreedPrivacy, String siteId, String appName, boolean debug,
                     String settingFile, String appNamePinyin, int versionCode) {
        this.appId = appId;
    }
}
