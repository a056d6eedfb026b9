/*
 * Each call builds the blacklist service from the shared HttpManager and enqueues the request, so
 * the reply arrives later at the given ResponseCallback.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;

import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The logged-in user's blacklist. */
public class BlacklistApi {

    interface Service {
        /** type "0" adds uid to the blacklist, "1" removes it. */
        @GET("user/set-blacklist")
        retrofit2.Call<BaseEntity<Void>> setBlacklist(@Query("type") String type, @Query("uid") String uid);
    }

    public void setBlacklist(String type, String uid, ResponseCallback<BaseEntity<Void>> callback) {
        // The ResponseCallback reads ret to pick onSuc or onOtherRet.
        HttpManager.getInstance().create(Service.class).setBlacklist(type, uid).enqueue(callback);
    }
}
