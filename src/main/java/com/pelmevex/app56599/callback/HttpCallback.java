package com.pelmevex.app56599.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * Result of one ApiRequestHelper call, delivered on the main thread: onBefore, then onSuccess
 * (body parsed into T) or onError (code: HTTP status, or -1 when no answer came), then onAfter.
 */
public abstract class HttpCallback<T> {

    /** T as written in the subclass, e.g. the entity class of {@code new HttpCallback<Entity>() {}}. */
    public Type getResultType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void onBefore(Request request) {
    }

    public void onSuccess(T entity) {
    }

    public void onError(Request request, Exception e, int errorResponse) {
    }

    public void onAfter() {
    }
}
