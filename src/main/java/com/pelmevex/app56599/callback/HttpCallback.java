package com.pelmevex.app56599.callback;

import okhttp3.Request;

/**
 * Result of one ApiRequestHelper call, delivered on the main thread: onBefore, then onSuccess
 * (body parsed into the call's entity type) or onError (code: HTTP status, or -1 when no answer came), then onAfter.
 */
public abstract class HttpCallback<T> {

    public void onBefore(Request request) {
    }

    public void onSuccess(T entity) {
    }

    public void onError(Request request, Exception e, int errorResponse) {
    }

    public void onAfter() {
    }
}
