// Stand-in for the carrier number-auth SDK: its agreement web screen.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

public class AuthWebVeiwActivity extends Activity {
}
