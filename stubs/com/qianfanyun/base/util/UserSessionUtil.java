// Stand-in for the maker's base library: UserSessionUtil, ad click statistics (kept in memory).
package com.qianfanyun.base.util;

import android.content.Context;

import com.wangjing.dbhelper.model.UserDataEntity;

import prefs.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class UserSessionUtil {
    public static final List<String> adClicks = new ArrayList<>();

    public static void reportAdClick(Context context, int adType, String position, String adId) {
        adClicks.add("report " + adType + " " + position + " " + adId);
    }

    public static void recordAdClick(int adId, String position, String name) {
        adClicks.add("record " + adId + " " + position + " " + name);
    }

    public static void recordThirdPartyAdClick(String adId, String position, String name) {
        adClicks.add("third " + adId + " " + position + " " + name);
    }

    /** Stores the session the server issued with the user: its token and how the user signed in. */
    public static void saveUser(Context context, UserDataEntity user, String loginType) {
        SharedPrefs.getInstance().putString("session_token", user.getToken() == null ? "" : user.getToken());
        SharedPrefs.getInstance().putString("login_type", loginType);
        SharedPrefs.getInstance().putInt("session_uid", user.getUser_id());
    }

    /** Remembers uid as the last user who was logged in on this device. */
    public static void setUid(Context context, int uid) {
        SharedPrefs.getInstance().putInt("last_uid", uid);
    }

    /** Forgets the stored session of userName (the session of the logged-in user). */
    public static void removeUser(Context context, String userName) {
        SharedPrefs.getInstance().putString("session_token", "");
        SharedPrefs.getInstance().putString("login_type", "");
    }
}
