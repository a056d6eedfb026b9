package app.shared.lib.event;

import com.qianfanyun.base.entity.BaseEntity;

import api.BlockApi;
import http.HttpManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Filters a user out of the lists to come: the user goes on the logged-in user's blacklist. */
public class UserFilterHelper {

    public static void onUserRemoved(String userId) {
        HttpManager.getInstance().create(BlockApi.class).block(Integer.parseInt(userId)).enqueue(new Callback<BaseEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
            }

            @Override
            public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
            }
        });
    }
}
