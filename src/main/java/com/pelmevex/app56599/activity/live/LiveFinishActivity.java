/*
 * Shows the broadcast summary from the intent extras as text in a single TextView.
 */
package com.pelmevex.app56599.activity.live;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The summary after a live broadcast ends (extras avatar, duration, hot, look, gift, num).
 */
public class LiveFinishActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView summary = new TextView(this);
        // With no extras an empty Bundle is used, so each getString falls back to "".
        Bundle e = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        summary.setText("直播时长 " + e.getString("duration", "") + "\n热度 " + e.getString("hot", "") + "\n观看 "
                + e.getString("look", "") + "\n礼物 " + e.getString("gift", "") + "\n直播场次 " + e.getString("num", ""));
        setContentView(summary);
    }
}
