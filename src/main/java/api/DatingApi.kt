package api

import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Dating (meet) requests of the logged-in user. */
interface DatingApi {
    /** Sets the user's dating nickname. */
    @POST("meet/update-nickname")
    fun updateNickname(@Query("nickname") nickname: String?): Call<BaseEntity<Any>>?

    /** Deletes the user's meet record with the user targetId. */
    @POST("meet/delete-record")
    fun deleteMeetRecord(@Query("target_id") targetId: Int): Call<BaseEntity<Void>>

    /** Senders of gifts to uid ranked by gifts, type 0 this week, 1 in total; mine is myUid's row. */
    @POST("meet/gift-popularity")
    fun giftPopularity(@Query("uid") uid: String?, @Query("type") type: Int, @Query("my_uid") myUid: Int): Call<BaseEntity<com.pelmevex.app56599.entity.UserSendList>>

    /** The charm rank: users by the gifts they received, type 0 this week, 1 in total. Stand-in path. */
    @GET("meet/charm-rank")
    fun charmRank(@Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.UserSend>>>

    /** The user's gifts with each other user, type 0 received, 1 sent. Stand-in path. */
    @GET("meet/my-gifts")
    fun myGifts(@Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.UserSend>>>
}
