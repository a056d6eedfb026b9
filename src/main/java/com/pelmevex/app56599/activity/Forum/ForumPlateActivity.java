package com.pelmevex.app56599.activity.Forum;

import android.app.Activity;

/**
 * A board with its posts (extra fid).
 */
public class ForumPlateActivity extends Activity {
}
