/*
 * Uploads one or more files on a worker thread and reports each result on the main thread.
 * `onStartCommand` chooses the paths from the intent's `type` and starts a thread. That thread
 * uploads the files in order, posts a bus event per file and stops after the first failure. It
 * finally asks the service to stop for this start id.
 */
package com.pelmevex.app56599.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelmevex.app56599.MyApplication;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.Collections;
import java.util.List;

import api.PublishApi;
import avatarevents.UploadAvatarEvent;
import event.SelectionEvent;
import http.HttpManager;
import upload.FileUploadTask;

/**
 * Uploads files to the site's file store (PublishApi.uploadFile, off the main thread). Extra type 7:
 * the avatar at MyApplication's sync avatar path (answers UploadAvatarEvent with from_type and the
 * key); type 5: PUBLISHPICORVIDEOLIST, the dating photos (answers SelectionEvent type 12 per photo
 * with its local path, key and size, type 19 on the first failure).
 */
public class UpLoadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent reads as type 0, which has no paths and stops the service at once.
        int type = intent == null ? 0 : intent.getIntExtra("type", 0);
        String fromType = type == 7 ? intent.getStringExtra("from_type") : null;
        List<String> paths = type == 7 ? Collections.singletonList(MyApplication.getSync_avatar_path())
                : type == 5 ? intent.getStringArrayListExtra("PUBLISHPICORVIDEOLIST") : null;
        Handler main = new Handler(Looper.getMainLooper());
        // Unknown types, and type 5 without the list extra, end here without any event being
        // posted.
        if (paths == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            PublishApi api = HttpManager.getInstance().create(PublishApi.class);
            for (String path : paths) {
                FileEntity file = new FileEntity();
                file.setPath(path == null ? "" : path.replace("file://", ""));
                // Only ".mp4" paths are sent as type 2; everything else goes as type 0.
                file.setType(file.getPath().endsWith(".mp4") ? 2 : 0);
                boolean ok = new FileUploadTask(file).upload(api);
                SelectionEvent event = new SelectionEvent();
                event.setType(ok ? 12 : 19);
                if (ok && type == 5) {
                    PhotoInfoEntity photo = new PhotoInfoEntity();
                    BitmapFactory.Options size = new BitmapFactory.Options();
                    // Only the bounds are decoded, which fills `outWidth` and `outHeight` without
                    // loading pixels; a file that isn't an image leaves them at -1.
                    size.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), size);
                    photo.setLoaclUrl(path);
                    photo.setUrl(path);
                    photo.setKey(file.getUploadKey());
                    photo.setWidth(size.outWidth);
                    photo.setHeight(size.outHeight);
                    event.setPhoto(photo);
                }
                // Events are posted on the main looper, so bus subscribers receive them on the
                // main thread; type 7 sends `UploadAvatarEvent` in place of the `SelectionEvent`
                // built above.
                main.post(() -> MyApplication.getBus().post(type == 7 ? new UploadAvatarEvent(fromType, ok, file.getUploadKey()) : event));
                // The first failure ends the loop, so later files are never tried and get no
                // event.
                if (!ok) break;
            }
            // `stopSelf(startId)` stops the service only if no newer start arrived, so a later
            // upload is not cut short when this one ends.
            main.post(() -> stopSelf(startId));
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
