package com.pelmevex.app56599.activity.Forum;

import android.app.Activity;

/**
 * Post detail (extras tid, reply_id, toComment).
 */
public class SystemPostActivity extends Activity {
}
