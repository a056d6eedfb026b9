package api

import com.pelmevex.app56599.entity.pai.PaiHiEntity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.pai.PaiChatEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Pai (dating feed) requests. */
interface PaiService {
    /** The greetings one may send to uid. */
    @GET("meet/hi-list")
    fun getHiList(@Query("uid") uid: Int): Call<BaseEntity<List<PaiHiEntity.PaiHiData>>>

    /** Says hi to uid with greeting notifytextId; type 1 from the dating pages. */
    @POST("meet/say-hi")
    fun sayHi(@Query("uid") uid: Int, @Query("notifytext_id") notifytextId: Int, @Query("type") type: Int): Call<BaseEntity<PaiChatEntity.PaiChatData>>
}
