package com.pelmevex.app56599.activity.login;

import android.app.Activity;

/** Binds a third-party sign-in (extras third_login_*) to an existing account; the first commit has no such screen. */
public class BindAccountActivity extends Activity {
}
