// Temporary stand-in for the first-commit DatingCharmListActivity (src/main/java/com/pelmevex/app56599/activity/DatingCharmListActivity),
// left out of the build so far: the charm rank (extra uid).
// Delete this file when DatingCharmListActivity comes into the build.
package com.pelmevex.app56599.activity;

import android.app.Activity;

public class DatingCharmListActivity extends Activity {
}
