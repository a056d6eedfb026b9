package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The users who liked a forum post (tid), page by page. The path is a stand-in name. */
interface ThumbsUpApi {
    @GET("forum/thumbs-up-list")
    fun getThumbsUpList(@Query("tid") tid: Int, @Query("page") page: Int): Call<BaseEntity<ModuleDataEntity.DataEntity>>
}
