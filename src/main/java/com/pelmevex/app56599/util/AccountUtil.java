package com.pelmevex.app56599.util;

import android.app.Activity;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import db.UserDataStore;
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
}
