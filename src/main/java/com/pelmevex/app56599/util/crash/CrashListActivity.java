package com.pelmevex.app56599.util.crash;

import android.app.Activity;

/** The crash-log list of the debug menu; the first commit has no such screen. */
public class CrashListActivity extends Activity {
}
