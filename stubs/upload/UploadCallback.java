// Stand-in for the maker's upload library: progress of an upload.
package upload;

public interface UploadCallback {
    void onFailure(String error);

    void onProgress(int progress);

    void onStart();

    void onSuccess(String result);
}
