// Progress of a file download.
package download;

import okhttp3.Call;

/**
 * Given the call before it is queued; cancelling that call later ends in onCancel rather than
 * onDownloadFailure.
 */
public interface DownloadCallback {
    void onCancel();

    void onDownloadProgress(long current, long total, boolean done);

    void onDownloadFailure(String message);

    void onStartDownload(Call call);

    void onDownloadSuccess(String path);
}
