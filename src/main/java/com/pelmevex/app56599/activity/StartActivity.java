package com.pelmevex.app56599.activity;

import android.app.Activity;

/**
 * Start (splash) screen.
 */
public class StartActivity extends Activity {
}
