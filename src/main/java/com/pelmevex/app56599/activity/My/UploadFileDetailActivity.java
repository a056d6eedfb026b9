package com.pelmevex.app56599.activity.My;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import upload.UploadTask;
import upload.UploadTaskManager;

/**
 * Screen named by the router (MyApplication.getActivityClass) and by start-up code; no screen of
 * its own yet. naveToActivity opens it for one upload task (extra task_index: its place in
 * UploadTaskManager's tasks).
 */
public class UploadFileDetailActivity extends Activity {

    public static void naveToActivity(Context context, UploadTask task) {
        Intent intent = new Intent(context, UploadFileDetailActivity.class);
        intent.putExtra("task_index", UploadTaskManager.getInstance().tasks.indexOf(task));
        context.startActivity(intent);
    }
}
