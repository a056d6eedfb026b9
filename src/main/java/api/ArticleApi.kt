package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleApi {
    /**
     * The logged-in user's face (real-name) authentication state. The path is not in the tree:
     * "user/face-auth-result" is a stand-in name.
     */
    @GET("user/face-auth-result")
    fun getFaceAuthResult(@Query("type") type: Int): Call<BaseEntity<FaceAuthResultEntity?>?>
}
