// Temporary stand-in for the first-commit MatchmakerActivity (src/main/java/com/pelmevex/app56599/activity/MatchmakerActivity),
// left out of the build so far: the matchmaker page.
// Delete this file when MatchmakerActivity comes into the build.
package com.pelmevex.app56599.activity;

import android.app.Activity;

public class MatchmakerActivity extends Activity {
}
