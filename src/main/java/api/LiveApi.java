package api;

import com.pelmevex.app56599.entity.live.LiveEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** Live broadcast endpoints, at the addresses of live/LiveUrls.kt. */
public interface LiveApi {
    /** Opens a live broadcast titled title; the answer carries its id and push URL. */
    @GET
    Call<BaseEntity<LiveEntity>> startLive(@Url String url, @Query("title") String title);

    /** Ends the live broadcast; the answer carries its gift and viewer counts. */
    @GET
    Call<BaseEntity<LiveEntity>> stopLive(@Url String url, @Query("live_id") int liveId);
}
