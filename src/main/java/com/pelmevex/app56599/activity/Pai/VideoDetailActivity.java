package com.pelmevex.app56599.activity.Pai;

import android.app.Activity;

/**
 * Short video feed (extras mode, first_target_type, first_target_id, first_relate_id, mCursor, SCENARIO).
 */
public class VideoDetailActivity extends Activity {
}
