package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CouponBean
import com.qianfanyun.base.entity.CouponEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CouponService {
    /**
     * The user's coupon groups and one page of the coupons of group type. The path and parameter
     * names are not in the tree: "coupon/list" with type, status and page are stand-in names.
     */
    @GET("coupon/list")
    fun getCouponList(@Query("type") type: Int, @Query("status") status: Int, @Query("page") page: Int): Call<BaseEntity<CouponEntity>>

    /** The coupon a scanned code (url) stands for. Stand-in path. */
    @GET("coupon/coupon-info")
    fun getCouponInfo(@Query("url") url: String): Call<BaseEntity<CouponBean>>

    /** Checks the coupon off (marks it used). Stand-in path. */
    @GET("coupon/confirm")
    fun confirmCoupon(@Query("url") url: String, @Query("user_coupon_id") userCouponId: Int): Call<BaseEntity<String>>
}
