// Stand-in for the carrier number-auth SDK: its login screen.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
