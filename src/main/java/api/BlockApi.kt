package api

import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Blocking ("屏蔽") a user: puts the user on the logged-in user's blacklist. */
interface BlockApi {
    @GET("user/set-blacklist?type=0")
    fun block(@Query("uid") uid: Int): Call<BaseEntity<Any>>?
}
