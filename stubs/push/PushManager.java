// Stand-in for the push SDK wrapper: PushManager; with no vendor push on the JVM the default is installed.
package push;

import android.content.Context;

public class PushManager {
    private static PushManager instance = new DefaultPushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public static void setInstance(PushManager manager) {
        instance = manager;
    }

    public void init(Context context, String appId, String area, String versionName, String channel, String uid) {
    }

    private String alias = "";

    /** Ties this device to the signed-in user's id on the push service (kept here; there is no push service). */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /** Tells the push service that uid liked (type 1) or unliked (2) content tid (nothing is sent here). */
    public void reportLike(String uid, String tid, String content, int type, String from) {
    }

    /** Tells the push service that uid collected (true) or uncollected content tid (nothing is sent here). */
    public void reportCollect(String uid, String tid, String title, String type, boolean collect) {
    }
}
