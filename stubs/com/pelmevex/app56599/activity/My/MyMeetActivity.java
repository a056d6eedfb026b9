// Temporary stand-in for the first-commit MyMeetActivity (src/main/java/com/pelmevex/app56599/activity/My/MyMeetActivity),
// left out of the build so far: my dating matches (extra type).
// Delete this file when MyMeetActivity comes into the build.
package com.pelmevex.app56599.activity.My;

import android.app.Activity;

public class MyMeetActivity extends Activity {
}
