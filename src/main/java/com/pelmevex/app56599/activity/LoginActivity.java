package com.pelmevex.app56599.activity;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;

/**
 * Login page.
 */
public class LoginActivity extends Activity {
    RelativeLayout rlFinish;

    /** The sign-in screens' style from the skin config ("1": no background picture), "" without one. */
    public static String getLoginStyle(Context context) {
        Login login = ConfigProvider.getInstance(context).getConfig().getBase_setting() == null ? null
                : ConfigProvider.getInstance(context).getConfig().getBase_setting().getLogin();
        return login == null || login.getStyle() == null ? "" : login.getStyle();
    }

    /** Fetches the IM account of uid after a sign-in; the IM service is outside the app, so there is nothing to fetch here. */
    public static void getImAccount(boolean showDialog, int uid) {
    }
}
