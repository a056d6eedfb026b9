package user;

import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.List;

import db.UserDataStore;
import prefs.SharedPrefs;

/** The logged-in user: the first stored user row (uid 0: nobody is logged in); IM credentials in prefs. */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The instance, under the name the routes use (UserManager.getUser().isLogin). */
    public static UserManager getUser() {
        return INSTANCE;
    }

    public UserDataEntity getUserDataEntity() {
        List<UserDataEntity> users = UserDataStore.getUserDao().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    public boolean isLogin() {
        return getUserDataEntity() != null;
    }

    /** 0 when nobody is logged in. */
    public int getUid() {
        UserDataEntity u = getUserDataEntity();
        return u == null ? 0 : u.getUser_id();
    }

    /** Stores uid as the logged-in user (keeping the stored profile when there is one). */
    public void setUid(int uid) {
        UserDataEntity u = getUserDataEntity();
        if (u == null) {
            u = new UserDataEntity();
        }
        u.setUser_id(uid);
        UserDataStore.getUserDao().deleteAll();
        UserDataStore.getUserDao().insert(u);
    }

    public void login(UserDataEntity user, String imUid, String imPassword, String imName, String imToken) {
        UserDataStore.getUserDao().deleteAll();
        UserDataStore.getUserDao().insert(user);
        SharedPrefs p = SharedPrefs.getInstance();
        p.putString("im_uid", imUid);
        p.putString("im_password", imPassword);
        p.putString("im_name", imName);
        p.putString("im_token", imToken);
    }

    /** Logs the stored user out; the server session goes too, unless a sign-in has just stored another user's (UserSessionUtil.saveUser). */
    public void clearLogin() {
        SharedPrefs p = SharedPrefs.getInstance();
        if (p.getInt("session_uid", 0) == getUid()) {
            p.putString("session_token", "");
        }
        UserDataStore.getUserDao().deleteAll();
        p.putString("im_uid", "");
        p.putString("im_password", "");
        p.putString("im_name", "");
        p.putString("im_token", "");
    }

    /** Whether the signed-in user belongs to a branch (tribe): its tribe_id as the server gave it at sign-in. */
    public boolean hasBranch() {
        UserDataEntity u = getUserDataEntity();
        return u != null && u.getTribe_id() > 0;
    }

    public String getImUid() { return SharedPrefs.getInstance().getString("im_uid", ""); }

    public String getImPassword() { return SharedPrefs.getInstance().getString("im_password", ""); }

    public String getImName() { return SharedPrefs.getInstance().getString("im_name", ""); }

    public String getImToken() { return SharedPrefs.getInstance().getString("im_token", ""); }

    /** Copies the profile fields the IM "userinfo" command carries onto the stored user. */
    public void updateUserData(UserDataEntity data) {
        UserDataEntity u = getUserDataEntity();
        if (u == null) {
            return;
        }
        u.setUsername(data.getUsername());
        u.setAvatar(data.getAvatar());
        u.setPhone(data.getPhone());
        u.setSign(data.getSign());
        u.setGender(Integer.parseInt(data.getGender()));
        u.setBirthday(data.getBirthday());
        u.setEmail(data.getEmail());
        UserDataStore.getUserDao().insert(u);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public UserDataEntity getUserData() {
        return getUserDataEntity();
    }

    /** The logged-in user's name ("" when nobody is logged in). */
    public String getUserName() {
        UserDataEntity u = getUserDataEntity();
        return u == null || u.getUsername() == null ? "" : u.getUsername();
    }

    public void setGender(int gender) {
        UserDataEntity u = getUserDataEntity();
        if (u != null) {
            u.setGender(gender);
            UserDataStore.getUserDao().insert(u);
        }
    }

    public void setBirthday(String birthday) {
        UserDataEntity u = getUserDataEntity();
        if (u != null) {
            u.setBirthday(birthday);
            UserDataStore.getUserDao().insert(u);
        }
    }

    /** The logged-in user's avatar URL ("" when nobody is logged in). */
    public String getFaceurl() {
        UserDataEntity u = getUserDataEntity();
        return u == null || u.getAvatar() == null ? "" : u.getAvatar();
    }

    public String getNickname() {
        UserDataEntity u = getUserDataEntity();
        return u == null || u.getNickname() == null ? "" : u.getNickname();
    }

    public String getMobile() {
        UserDataEntity u = getUserDataEntity();
        return u == null || u.getPhone() == null ? "" : u.getPhone();
    }
}
