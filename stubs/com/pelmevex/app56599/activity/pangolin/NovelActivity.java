// Stand-in for a content SDK screen (pangolin): novels.
package com.pelmevex.app56599.activity.pangolin;

import android.app.Activity;

public class NovelActivity extends Activity {
}
