package callback;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the API server's replies: ret 0 goes to onSuc, another ret to onOtherRet,
 * an HTTP error or a failed call to onFail; onAfter follows each of them.
 */
public abstract class ResponseCallback<T> implements Callback<T> {

    public abstract void onSuc(T response);

    public abstract void onFail(Call<T> call, Throwable t, int httpCode);

    public abstract void onOtherRet(T response, int ret);

    public abstract void onAfter();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            if (!response.isSuccessful()) {
                onFail(call, new Exception("HTTP " + response.code()), response.code());
                return;
            }
            T body = response.body();
            if (body instanceof BaseEntity && ((BaseEntity<?>) body).getRet() != 0) {
                onOtherRet(body, ((BaseEntity<?>) body).getRet());
            } else {
                onSuc(body);
            }
        } finally {
            onAfter();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFail(call, t, 0);
        } finally {
            onAfter();
        }
    }
}
