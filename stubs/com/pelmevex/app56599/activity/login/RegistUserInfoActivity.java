// Temporary stand-in for the first-commit RegistUserInfoActivity (src/main/java/com/pelmevex/app56599/activity/login/RegistUserInfoActivity.java,
// left out of the build: it needs MyApplication and many missing classes): registration by user name.
// Delete this file when RegistUserInfoActivity.java comes into the build.
package com.pelmevex.app56599.activity.login;

import android.app.Activity;

public class RegistUserInfoActivity extends Activity {
}
