package com.pelmevex.app56599.activity;

import android.app.Activity;

/**
 * Screen that push notifications (vendor push) open.
 */
public class MiPushActivity extends Activity {
}
