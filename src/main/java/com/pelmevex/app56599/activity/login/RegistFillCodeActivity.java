package com.pelmevex.app56599.activity.login;

import android.app.Activity;

/** Registration step 2 (enter the SMS code sent to extra regist_phone); the first commit has no such screen. */
public class RegistFillCodeActivity extends Activity {
}
