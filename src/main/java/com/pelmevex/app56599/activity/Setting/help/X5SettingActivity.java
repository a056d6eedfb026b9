package com.pelmevex.app56599.activity.Setting.help;

import android.app.Activity;

/** The X5 web-kernel settings page of the debug menu; the first commit has no such screen. */
public class X5SettingActivity extends Activity {
}
