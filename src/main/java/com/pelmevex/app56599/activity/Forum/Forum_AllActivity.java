package com.pelmevex.app56599.activity.Forum;

import android.app.Activity;

/**
 * All boards (extra pagettitle).
 */
public class Forum_AllActivity extends Activity {
}
