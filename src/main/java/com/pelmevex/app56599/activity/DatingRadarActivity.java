package com.pelmevex.app56599.activity;

import android.app.Activity;

/**
 * Dating radar: people nearby.
 */
public class DatingRadarActivity extends Activity {
}
