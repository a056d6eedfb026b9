/*
 * Declares one Retrofit call for a user's friend list, paged by page and cursor.
 */
package paiapi;

import com.pelmevex.app56599.entity.pai.PaiFriendChooseEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** A user's friends (follow relations), page by page. */
public interface PaiFriendApi {
    /**
     * type is sent unchanged as the "type" query value; the result is wrapped in BaseEntity.
     */
    @GET("user/friend-list")
    Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> getFriendList(@Query("uid") int uid, @Query("type") int type, @Query("page") int page, @Query("cursor") int cursor);
}
