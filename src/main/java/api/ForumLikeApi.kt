package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.my.CollectResponse
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Pai endpoints: the users who liked a pai (side_id), page by page, collect and delete. The paths are stand-in names. */
interface ForumLikeApi {
    @GET("side/like-list")
    fun getLikeList(@Query("page") page: Int, @Query("side_id") sideId: String?): Call<BaseEntity<ModuleDataEntity.DataEntity>>

    /** Collects pai id, or uncollects it when it is collected; answers the collect folder. */
    @GET("side/collect")
    fun collectPai(@Query("id") id: String?): Call<BaseEntity<CollectResponse>>

    /** Likes pai id, or unlikes it when it is liked. */
    @GET("side/like")
    fun likePost(@Query("id") id: String?, @Query("is_double") isDouble: Int, @Query("type") type: Int): Call<BaseEntity<Void>>

    /** The short videos of the detail list, the video targetId first. */
    @GET("side/video-list")
    fun getVideoList(@Query("mode") mode: Int, @Query("target_type") targetType: Int, @Query("target_id") targetId: String?,
                     @Query("relate_id") relateId: Int, @Query("cursor") cursor: String?, @Query("scenario") scenario: String?): Call<BaseEntity<List<PaiNewDetailEntity>>>

    /** The replies of pai id. */
    @GET("side/reply-list")
    fun getReplyList(@Query("id") id: Int): Call<BaseEntity<List<String>>>

    /** Deletes the user's pai id. */
    @GET("side/delete")
    fun deletePai(@Query("id") id: Int): Call<BaseEntity<Void>>
}
