// Progress of an upload.
package upload;

public interface UploadCallback {
    void onFailure(String error);

    void onProgress(int progress);

    void onStart();

    void onSuccess(String result);
}
