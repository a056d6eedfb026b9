// Stand-in for a content SDK screen (pangolin): the user's collected videos.
package com.pelmevex.app56599.activity.pangolin;

import android.app.Activity;

public class UserCollectVideoActivity extends Activity {
}
