package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * The users the logged-in user has blocked.
 */
public class BlackListActivity extends Activity {
}
