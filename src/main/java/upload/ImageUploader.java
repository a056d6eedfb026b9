// Uploads the image of a message before it is sent.
package upload;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.photo.FileEntity;

import api.PublishApi;
import http.HttpManager;

public class ImageUploader {
    public static final ImageUploader INSTANCE = new ImageUploader();

    /**
     * Sends the message's local picture to the site's file store (PublishApi.uploadFile, off the main
     * thread); its url there becomes the message's url. A missing or refused file fails. The callback
     * runs on the main thread and is told the progress as the file is written.
     */
    public void upload(QfMessage message, UploadCallback callback) {
        QfImageMessageContent body = (QfImageMessageContent) message.getContentObject();
        FileEntity file = new FileEntity();
        file.setPath(body.getLocal_path());
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        new Thread(() -> {
            boolean ok = new FileUploadTask(file).upload(HttpManager.getInstance().create(PublishApi.class),
                    percent -> main.post(() -> callback.onProgress(percent)));
            main.post(() -> {
                if (!ok) {
                    callback.onFailure("upload failed");
                    return;
                }
                body.setUrl(HostManager.HOST + file.getUploadKey());
                message.setContent(JSON.toJSONString(body));
                callback.onSuccess(body.getUrl());
            });
        }).start();
    }
}
