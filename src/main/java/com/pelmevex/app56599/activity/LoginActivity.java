package com.pelmevex.app56599.activity;

import android.app.Activity;

/**
 * Login page.
 */
public class LoginActivity extends Activity {
}
