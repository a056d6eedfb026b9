/*
 * Starts the paid video list from any Context, adding FLAG_ACTIVITY_NEW_TASK when the Context is
 * not an Activity, as the platform requires.
 */
package com.pelmevex.app56599.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * List of paid videos.
 */
public class PayVideoListActivity extends Activity {

    public static void naveToActivity(Context context) {
        Intent intent = new Intent(context, PayVideoListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
