package com.pelmevex.app56599.util;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.app56599.activity.LoginActivity;
import com.wangjing.utilslibrary.ActivityStack;

import user.UserManager;

/** Session codes (401, 2005-2007): the session is over, so clear it and open the login screen. */
public class LoginRedirectHelper {
    public static void handle(int code) {
        UserManager.getInstance().clearLogin();
        Context context = ActivityStack.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
}
