/*
 * Adapts ResponseCallback to a single onSuccess hook: onSuc forwards the body, while failures,
 * other ret codes and onAfter do nothing.
 */
package callback;

import retrofit2.Call;

/** A ResponseCallback that only handles success (ret 0). */
public abstract class SimpleCallback<T> extends ResponseCallback<T> {

    public abstract void onSuccess(T response);

    @Override
    public void onSuc(T response) {
        onSuccess(response);
    }

    @Override
    public void onFail(Call<T> call, Throwable t, int httpCode) {
    }

    @Override
    public void onOtherRet(T response, int ret) {
    }

    @Override
    public void onAfter() {
    }
}
