/*
 * Opens the paid-video detail screen with the video id as its only extra.
 */
package com.pelmevex.app56599.fragment.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Detail of a paid video (extra videoId).
 */
public class PayContentVideoDetailActivity extends Activity {

    public static void naveToActivity(Context context, String videoId) {
        Intent intent = new Intent(context, PayContentVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        // A context that is not an activity has no task to join, so the launch asks for a new one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
