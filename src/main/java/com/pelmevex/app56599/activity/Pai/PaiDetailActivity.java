package com.pelmevex.app56599.activity.Pai;

import android.app.Activity;

/**
 * Pai post detail (extras id, reply_id, scenario, pagettitle, toComment).
 */
public class PaiDetailActivity extends Activity {
}
