// Progress of a voice message download.
package download;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess(String localPath);

    void onFailure(String reason);
}
