package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Following. The path is not in the tree: "side/follow-topic" is a stand-in name. */
public interface FollowApi {
    /** Follows topic id, or unfollows it when followed. */
    @POST("side/follow-topic")
    Call<BaseEntity<Void>> followTopic(@Query("id") String id);
}
