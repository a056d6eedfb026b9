// Uploads the image of a message before it is sent.
package upload;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;

import java.io.File;

public class ImageUploader {
    public static final ImageUploader INSTANCE = new ImageUploader();

    /** No file server on the JVM: a local image is "uploaded" by using its file URL; a missing file fails. */
    public void upload(QfMessage message, UploadCallback callback) {
        String path = ((QfImageMessageContent) message.getContentObject()).getLocal_path();
        callback.onStart();
        if (path == null || !new File(path).isFile()) {
            callback.onFailure("file not found");
            return;
        }
        callback.onProgress(100);
        callback.onSuccess("file://" + path);
    }
}
