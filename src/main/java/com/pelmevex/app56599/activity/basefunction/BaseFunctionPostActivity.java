package com.pelmevex.app56599.activity.basefunction;

import android.app.Activity;

/**
 * Post detail of the base-function flavour (extra tid).
 */
public class BaseFunctionPostActivity extends Activity {
}
