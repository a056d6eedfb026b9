package com.pelmevex.app56599.powerfusearch.activity;

import android.app.Activity;

/**
 * Search over all content (extra keyword).
 */
public class PowerfulSearchActivity extends Activity {
}
