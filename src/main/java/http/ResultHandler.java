package http;

/** Told about every JSON answer whose ret is not 0. */
public interface ResultHandler {
    void onRet(int ret, String text, String path);

    /** Told about every call that fails: an HTTP error, or no answer at all. */
    void onApiError(String path);
}
