package com.pelmevex.app56599.activity.login;

import android.app.Activity;

/**
 * Registers with the one-click phone number.
 */
public class OneClickRegisterActivity extends Activity {
}
