package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * Picks contacts (extras tag, cursor_index).
 */
public class SelectContactsActivity extends Activity {
}
