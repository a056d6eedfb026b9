package waimai

import com.pelmevex.app56599.entity.WaiMaiLinkEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WaiMaiApi {
    /**
     * The take-away (waimai) links of a type: h5 page and WeChat mini program. The path is not
     * in the tree: "waimai/link" is a stand-in name.
     */
    @GET("waimai/link")
    fun getWaiMaiLink(@Query("type") type: Int): Call<BaseEntity<WaiMaiLinkEntity>>
}
