// Temporary stand-in for the first-commit AnonymousPersonHomeActivity (src/main/java/com/pelmevex/app56599/activity/My/AnonymousPersonHomeActivity.java,
// left out of the build: it needs MyApplication and many missing classes): the home page of an anonymous (privacy) user.
// Delete this file when AnonymousPersonHomeActivity.java comes into the build.
package com.pelmevex.app56599.activity.My;

import android.app.Activity;

public class AnonymousPersonHomeActivity extends Activity {
}
