package com.pelmevex.app56599.util;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.ArrayList;
import java.util.List;

import db.UserDataStore;
import prefs.SharedPrefs;
import user.UserManager;

/** Account session helpers. */
public class AccountUtil {
    public interface LogoutCallback {
        void onStart();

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

    /** The accounts signed in on this device (for switching), newest last. */
    public static List<UserLoginEntity> getAllAccounts() {
        List<UserLoginEntity> list = JSON.parseArray(SharedPrefs.getInstance().getString("login_accounts", "[]"), UserLoginEntity.class);
        return list == null ? new ArrayList<>() : list;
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
        list.add(row);
        SharedPrefs.getInstance().putString("login_accounts", JSON.toJSONString(list));
    }
}
