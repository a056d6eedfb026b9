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

    /** One page of the user's meet records of a tab type (2 mutual, 1 my likes, 0 liked me, 3 special reminders), in the order picked by status. */
    @GET("meet/record-list")
    fun getMeetRecordList(@Query("type") type: Int, @Query("status") status: Int, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.MeetRecordListEntity>>>

    /** One page of the user's footprints of type (the route's "type"). */
    @GET("meet/visitor-list")
    fun getVisitorList(@Query("type") type: String?, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.MeetRecordListEntity>>>

    /** One page of the dating home: head modules and the feed of profiles. */
    @GET("meet/home")
    fun getDatingHome(@Query("page") page: Int): Call<BaseEntity<com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity.DataEntity>>

    /** The charm rank: users by the gifts they received, type 0 this week, 1 in total. Stand-in path. */
    @GET("meet/charm-rank")
    fun charmRank(@Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.UserSend>>>

    /** The user's gifts with each other user, type 0 received, 1 sent. Stand-in path. */
    @GET("meet/my-gifts")
    fun myGifts(@Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.UserSend>>>
}
