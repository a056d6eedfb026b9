// Temporary stand-in for the first-commit DatingGiftActivity (src/main/java/com/pelmevex/app56599/activity/DatingGiftActivity),
// left out of the build so far: my dating gifts.
// Delete this file when DatingGiftActivity comes into the build.
package com.pelmevex.app56599.activity;

import android.app.Activity;

public class DatingGiftActivity extends Activity {
}
