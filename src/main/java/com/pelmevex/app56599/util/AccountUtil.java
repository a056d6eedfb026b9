package com.pelmevex.app56599.util;

import android.app.Activity;
import android.content.Context;

import com.pelmevex.app56599.activity.LoginActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.List;

import api.LoginApi;
import callback.ResponseCallback;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.UserSessionUtil;
import config.ConfigManager;
import db.UserDataStore;
import http.HttpManager;
import java.util.HashMap;
import java.util.Map;
import retrofit2.Call;
import user.UserManager;

/** Account session helpers. */
public class AccountUtil {
    public interface LogoutCallback {
        void onStart();

        void onSuccess();

        void onFailure(String msg);
    }

    public interface SwitchCallback {
        void onFinish();

        void onSuccess();

        void onFailure(String msg);
    }

    /** Drops the stored user row of uid. */
    public static void clearUserData(int uid) {
        UserDataStore.getUserDao().delete(uid);
    }

    /** Ends the local session (stored user and IM credentials). */
    public static void logout(LogoutCallback callback) {
        callback.onStart();
        try {
            UserManager.getInstance().clearLogin();
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
            return;
        }
        callback.onSuccess();
    }

    public static void showTipDialog(Activity activity, String message) {
        final Custom2btnDialog dialog = new Custom2btnDialog(activity);
        dialog.showInfo(message, "知道了", "取消");
        dialog.getOkButton().setOnClickListener(v -> dialog.dismiss());
        dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
    }

    /** Makes user the logged-in user. */
    public static void saveUserData(UserDataEntity user) {
        UserDataStore.getUserDao().deleteAll();
        UserDataStore.getUserDao().insert(user);
    }

    /** The accounts signed in on this device (for switching), newest first. */
    public static List<UserLoginEntity> getAllAccounts() {
        return UserDataStore.getInstance().loadAccounts();
    }

    /** Keeps the account (and its password) in the device's account list, replacing its old row. */
    public static void saveLoginInfo(UserDataEntity user, String password) {
        List<UserLoginEntity> list = getAllAccounts();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getUid() == user.getUser_id()) {
                list.remove(i);
            }
        }
        UserLoginEntity row = new UserLoginEntity();
        row.setUid(user.getUser_id());
        row.setUserName(user.getUsername());
        row.setAvatar(user.getAvatar());
        row.setUserPassword(password);
        list.add(0, row);
        UserDataStore.getInstance().saveAccounts(list);
    }

    /** The saved account of uid, or null. */
    public static UserLoginEntity findAccount(int uid) {
        for (UserLoginEntity account : getAllAccounts()) {
            if (account.getUid() == uid) {
                return account;
            }
        }
        return null;
    }

    /** Saves the user in the device's account list, keeping a password saved before. */
    public static void saveAccount(UserDataEntity user) {
        UserLoginEntity old = findAccount(user.getUser_id());
        saveLoginInfo(user, old == null ? "" : old.getUserPassword());
    }

    /** Saves the user signed in by SMS code in the device's account list: the phone is no password (a password saved before stays). */
    public static void saveUser(UserDataEntity user, String phone) {
        saveAccount(user);
    }

    /** Whether the site forbids adding accounts on this device (site setting account_restricted = 1). */
    public static boolean isAccountRestricted(Context context) {
        return ConfigManager.getInstance().getConfig().getIntValue("account_restricted") == 1;
    }

    /** Signs in as the saved account with its saved password (an account saved without one fails as expired); the new session replaces the current one, and the current IM account goes at once (the new one comes with its answer). */
    public static void switchAccount(final Context context, final UserLoginEntity account, final SwitchCallback callback) {
        if (account.getUid() == UserManager.getInstance().getUid()) {
            callback.onFinish();
            return;
        }
        if (isLoginExpired(account.getUid())) {
            callback.onFailure("账号信息已失效，请重新登录");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("username", account.getUserName());
        params.put("password", account.getUserPassword());
        HttpManager.getInstance().create(LoginApi.class).login(params).enqueue(new ResponseCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> response) {
                UserDataEntity user = response.getData();
                UserSessionUtil.saveUser(context, user, "password");
                UserManager.getInstance().clearLogin();
                saveLoginInfo(user, account.getUserPassword());
                saveUserData(user);
                saveLoginType(null, user.getUser_id());
                LoginActivity.getImAccount(false, user.getUser_id());
                EventBusHelper.getInstance().notifyLoginSuccess();
                callback.onSuccess();
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int httpCode) {
                callback.onFailure("网络错误");
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> response, int ret) {
                callback.onFailure(response.getText());
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Stops a sign-in by phone before it is sent: true when the site forbids adding accounts on this
     * device (account_restricted) while another account is signed in.
     */
    public static boolean isPhoneRegistered(Context context, String phone) {
        return isAccountRestricted(context) && user.UserManager.getInstance().isLogin();
    }

    /** Remembers how uid signed in ("SMS", a third-party type, or null for a password). */
    public static void saveLoginType(String type, int uid) {
        prefs.SharedPrefs.getInstance().putString("login_type_" + uid, type == null ? "" : type);
    }

    /** Saves the third-party sign-in of user (platform type, open id, union id) in the device's account list. */
    public static void saveUserData(UserDataEntity user, String type, String openId, String unionId) {
        saveAccount(user);
        prefs.SharedPrefs.getInstance().putString("third_login_" + user.getUser_id(), type + "|" + openId + "|" + unionId);
    }

    /** Whether the saved account of uid can no longer sign in by itself (no saved password). */
    public static boolean isLoginExpired(int uid) {
        UserLoginEntity account = findAccount(uid);
        return account == null || account.getUserPassword() == null || account.getUserPassword().isEmpty();
    }

    /** Forgets the saved account of uid. */
    public static void deleteLoginAccount(int uid) {
        UserLoginEntity account = new UserLoginEntity();
        account.setUid(uid);
        UserDataStore.getInstance().deleteAccount(account);
    }
}
