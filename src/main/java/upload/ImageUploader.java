// Uploads the image of a message before it is sent.
package upload;

import com.alibaba.fastjson.JSON;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;

import java.io.File;

public class ImageUploader {
    public static final ImageUploader INSTANCE = new ImageUploader();

    /** No file server on the JVM: a local image is "uploaded" by using its file URL, which becomes the message's url; a missing file fails. */
    public void upload(QfMessage message, UploadCallback callback) {
        QfImageMessageContent body = (QfImageMessageContent) message.getContentObject();
        String path = body.getLocal_path();
        callback.onStart();
        if (path == null || !new File(path).isFile()) {
            callback.onFailure("file not found");
            return;
        }
        callback.onProgress(100);
        body.setUrl("file://" + path);
        message.setContent(JSON.toJSONString(body));
        callback.onSuccess(body.getUrl());
    }
}
