// Fetches the audio file of a voice message.
package download;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import java.io.File;

public class VoiceDownloader {
    public static final VoiceDownloader INSTANCE = new VoiceDownloader();

    /** A voice message whose file is on the phone is ready at once; a web one is downloaded. */
    public void download(QfMessage message, DownloadListener listener) {
        String url = ((QfVoiceMessageContent) message.getContentObject()).getUrl();
        listener.onStart();
        if (new File(url).isFile()) {
            listener.onProgress(100);
            listener.onSuccess(url);
            return;
        }
        FileDownloader.getInstance().download(url, new DownloadCallback() {
            public void onCancel() { listener.onFailure("cancelled"); }
            public void onDownloadProgress(long current, long total, boolean done) { if (total > 0) listener.onProgress((int) (current * 100 / total)); }
            public void onDownloadFailure(String reason) { listener.onFailure(reason); }
            public void onStartDownload(okhttp3.Call call) { }
            public void onDownloadSuccess(String path) { listener.onSuccess(path); }
        });
    }
}
