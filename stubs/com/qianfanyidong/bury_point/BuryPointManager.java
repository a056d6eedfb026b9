// Stand-in for the maker's bury-point (usage statistics) SDK: BuryPointManager; nothing is sent.
package com.qianfanyidong.bury_point;

import android.content.Context;

public class BuryPointManager {
    private static final BuryPointManager INSTANCE = new BuryPointManager();
    public String host;
    public String uid;

    public static BuryPointManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String host, String uid, String deviceId, String versionName, String secret) {
        this.host = host;
        this.uid = uid;
    }

    /** A tap on a pushed article (article id, push message id); nothing is sent. */
    public void toutiaoClick(int id, String serviceMessageId) {
    }
}
