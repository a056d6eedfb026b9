package com.pelmevex.app56599.activity.Chat;

import android.app.Activity;

/**
 * Creates a group chat (extras limit, max, now: the group quota).
 */
public class NewGroupActivity extends Activity {
}
