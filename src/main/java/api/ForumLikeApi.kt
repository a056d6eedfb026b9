package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.my.CollectResponse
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

    /** Deletes the user's pai id. */
    @GET("side/delete")
    fun deletePai(@Query("id") id: Int): Call<BaseEntity<Void>>
}
