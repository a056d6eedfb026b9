package api

import com.pelmevex.app56599.entity.home.NameInfoEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.GET

/** Home page requests. */
interface HomeService {
    /** Whether the logged-in user's dating nickname must be changed, with suggestions. */
    @GET("meet/name-info")
    fun getNameInfo(): Call<BaseEntity<NameInfoEntity>>?
}
