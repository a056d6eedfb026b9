// Stand-in for a content SDK screen (pangolin): the full-screen short video feed.
package com.pelmevex.app56599.activity.pangolin;

import android.app.Activity;

public class PangolinFullVideoActivity extends Activity {
}
