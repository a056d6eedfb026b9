package callback;

import okhttp3.Request;

/** Callback of a plain (non-Retrofit) request: the result, or the request and error on failure. */
public abstract class StringCallback<T> {
    public abstract void onError(Request request, Exception e, int errCode);

    public abstract void onResponse(T response);
}
