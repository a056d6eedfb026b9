package blacklist;

import com.qianfanyun.base.entity.BaseEntity;

import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Puts a user on or takes a user off the own blacklist. */
public class BlacklistApi {
    /** The path is not in the tree: "user/set-blacklist" is a stand-in name. */
    public interface Service {
        @GET("user/set-blacklist")
        Call<BaseEntity<Void>> setBlacklist(@Query("type") String type, @Query("uid") String uid);
    }

    /** type "0" adds uid, "1" removes it. */
    public void setBlacklist(String type, String uid, ResponseCallback<BaseEntity<Void>> callback) {
        HttpManager.getInstance().create(Service.class).setBlacklist(type, uid).enqueue(callback);
    }
}
