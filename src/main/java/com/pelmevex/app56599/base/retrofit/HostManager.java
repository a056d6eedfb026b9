/*
 * Holds the request host in a static field filled at class load from a string resource or saved
 * preferences; updateHost replaces it at runtime and saves the new value.
 */
package com.pelmevex.app56599.base.retrofit;

import com.pelmevex.app56599.R;
import com.wangjing.utilslibrary.PlatformInstallUtil;

import prefs.SharedPrefs;

public class HostManager {
    public static String HOST = initHost();

    // Only this package may use a locally saved host; all others use the built-in one.
    private static String initHost() {
        String packageName = PlatformInstallUtil.getString(R.string.package_name);
        if (packageName.equals("com.qianfanyidong.forum")) {
            return SharedPrefs.getInstance().getString("local_host", PlatformInstallUtil.getString(R.string.host));
        }
        return PlatformInstallUtil.getString(R.string.host);
    }

    /**
     * The saved value affects later startups only for the package that initHost checks; for other
     * packages it is written but never read back.
     */
    public static void updateHost(String str) {
        HOST = str;
        SharedPrefs.getInstance().putString("local_host", str);
    }
}
