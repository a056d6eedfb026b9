package com.pelmevex.app56599.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelmevex.app56599.MyApplication;

import avatarevents.UploadAvatarEvent;
import event.SelectionEvent;

/**
 * Uploads files to the site's file store. Extra type 7: the avatar at MyApplication's sync avatar
 * path (answer UploadAvatarEvent with from_type); type 5: PUBLISHPICORVIDEOLIST, the dating photos
 * (answer SelectionEvent type 12 per photo, type 19 on failure). No upload engine is linked in, so
 * every upload reports failure.
 */
public class UpLoadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int type = intent == null ? 0 : intent.getIntExtra("type", 0);
        if (type == 7) {
            MyApplication.getBus().post(new UploadAvatarEvent(intent.getStringExtra("from_type"), false, null));
        } else if (type == 5) {
            SelectionEvent failed = new SelectionEvent();
            failed.setType(19);
            MyApplication.getBus().post(failed);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
