package com.pelmevex.app56599.activity.Forum;

import android.app.Activity;

/**
 * Picks the category of a board before publishing (extras fid, sortid).
 */
public class SelectTypeActivity extends Activity {
}
