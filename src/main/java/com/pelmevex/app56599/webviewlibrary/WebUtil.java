package com.pelmevex.app56599.webviewlibrary;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import user.UserManager;

/** What the site's web pages are told about the app. */
public class WebUtil {

    /** The signed-in user and the app's package, as JSON. */
    public static String getWebParams(Context context) {
        JSONObject params = new JSONObject();
        params.put("uid", UserManager.getInstance().getUid());
        params.put("package", context.getPackageName());
        return params.toJSONString();
    }
}
