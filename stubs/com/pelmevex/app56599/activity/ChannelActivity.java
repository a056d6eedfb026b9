// Temporary stand-in for the first-commit ChannelActivity (src/main/java/com/pelmevex/app56599/activity/ChannelActivity),
// left out of the build so far: a channel page (cid).
// Delete this file when ChannelActivity comes into the build.
package com.pelmevex.app56599.activity;

import android.app.Activity;

public class ChannelActivity extends Activity {
}
