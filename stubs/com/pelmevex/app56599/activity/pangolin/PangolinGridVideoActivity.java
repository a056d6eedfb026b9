// Stand-in for a content SDK screen (pangolin): the grid short video feed.
package com.pelmevex.app56599.activity.pangolin;

import android.app.Activity;

public class PangolinGridVideoActivity extends Activity {
}
