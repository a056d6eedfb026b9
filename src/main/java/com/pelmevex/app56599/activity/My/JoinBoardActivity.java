package com.pelmevex.app56599.activity.My;

import android.app.Activity;

/**
 * The boards a user joined (extra uid).
 */
public class JoinBoardActivity extends Activity {
}
