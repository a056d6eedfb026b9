package com.pelmevex.app56599.activity.live;

import android.app.Activity;

/**
 * Watches a live room (extras roomId, liveId, isFromLiveList).
 */
public class LookLiveActivity extends Activity {
}
