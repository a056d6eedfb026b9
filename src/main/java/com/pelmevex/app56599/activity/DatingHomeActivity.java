package com.pelmevex.app56599.activity;

import android.app.Activity;

/**
 * Dating home page of a user (extra user_id).
 */
public class DatingHomeActivity extends Activity {
}
