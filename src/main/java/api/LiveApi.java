package api;

import com.pelmevex.app56599.entity.live.LiveEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Live broadcast endpoints. The paths are not in the tree: "live/start", "live/stop" are stand-in names. */
public interface LiveApi {
    /** Opens a live broadcast titled title; the answer carries its id and push URL. */
    @GET("live/start")
    Call<BaseEntity<LiveEntity>> startLive(@Query("title") String title);

    /** Ends the live broadcast; the answer carries its gift and viewer counts. */
    @GET("live/stop")
    Call<BaseEntity<LiveEntity>> stopLive(@Query("live_id") int liveId);
}
