package config;

import android.os.Build;

/** Build-time values of this install, filled once by MyApplication.onCreate. */
public class AppConfig {
    public static String APP_NAME_PINYIN, APP_NAME, PAI_NAME, FORUM_NAME, VERSION_NAME, VERSION_CODE, BRANCH,
            COMMTID, INNER_VERSION, PACKAGE_NAME, HOST, FORUM_KEY, UPLOAD_KEY, PRIVATE_KEY_LEFT, PRIVATE_KEY_RIGHT,
            WX_APP_ID, FLAVOR, BUILD_TYPE;
    public static int appId, IM, ICON, STYLE_ID;
    public static boolean HAS_FIND_PASSWORD, OPEN_GDT;
    /** Folder for pictures the app writes (edited pictures...): under the app's temp (cache) dir. */
    public static final String IMAGE_CACHE_DIR = System.getProperty("java.io.tmpdir") + "/image/";
    /** "<pinyin>/<version> (Android <release>; <model>)", sent with requests. */
    public static String userAgent;

    public static void init(String appNamePinyin, String appName, String paiName, String forumName, String versionName,
                            int siteId, String versionCode, String branch, String commtid, String innerVersion,
                            String packageName, String host, boolean hasFindPassword, int im, String forumKey,
                            String uploadKey, String keyLeft, String keyRight, String wxAppId, int icon,
                            boolean openGdt, int styleId, String flavor, String buildType) {
        APP_NAME_PINYIN = appNamePinyin;
        APP_NAME = appName;
        PAI_NAME = paiName;
        FORUM_NAME = forumName;
        VERSION_NAME = versionName;
        appId = siteId;
        VERSION_CODE = versionCode;
        BRANCH = branch;
        COMMTID = commtid;
        INNER_VERSION = innerVersion;
        PACKAGE_NAME = packageName;
        HOST = host;
        HAS_FIND_PASSWORD = hasFindPassword;
        IM = im;
        FORUM_KEY = forumKey;
        UPLOAD_KEY = uploadKey;
        PRIVATE_KEY_LEFT = keyLeft;
        PRIVATE_KEY_RIGHT = keyRight;
        WX_APP_ID = wxAppId;
        ICON = icon;
        OPEN_GDT = openGdt;
        STYLE_ID = styleId;
        FLAVOR = flavor;
        BUILD_TYPE = buildType;
        userAgent = appNamePinyin + "/" + versionName + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /** Told when the SDK setup after privacy consent starts; no build value changes then. */
    public static void onLateInit() {
    }
}
