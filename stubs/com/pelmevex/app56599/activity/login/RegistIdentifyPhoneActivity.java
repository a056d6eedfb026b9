// Temporary stand-in for the first-commit RegistIdentifyPhoneActivity (src/main/java/com/pelmevex/app56599/activity/login/RegistIdentifyPhoneActivity.java,
// left out of the build: it needs MyApplication and many missing classes): registration by phone number.
// Delete this file when RegistIdentifyPhoneActivity.java comes into the build.
package com.pelmevex.app56599.activity.login;

import android.app.Activity;

public class RegistIdentifyPhoneActivity extends Activity {
}
