package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CouponEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CouponService {
    /**
     * The user's coupons by group. The path and parameter names are not in the tree:
     * "coupon/list" with type, status and page are stand-in names.
     */
    @GET("coupon/list")
    fun getCouponList(@Query("type") type: Int, @Query("status") status: Int, @Query("page") page: Int): Call<BaseEntity<CouponEntity>>
}
