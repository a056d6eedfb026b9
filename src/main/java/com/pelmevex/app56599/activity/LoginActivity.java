package com.pelmevex.app56599.activity;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Login page.
 */
public class LoginActivity extends Activity {
    RelativeLayout rlFinish;

    /** Fetches the IM account of uid after a sign-in; the IM service is outside the app, so there is nothing to fetch here. */
    public static void getImAccount(boolean showDialog, int uid) {
    }
}
