package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The users who liked a pai (side_id), page by page. The path is a stand-in name. */
interface ForumLikeApi {
    @GET("side/like-list")
    fun getLikeList(@Query("page") page: Int, @Query("side_id") sideId: String?): Call<BaseEntity<ModuleDataEntity.DataEntity>>
}
