/*
 * Supplies the hooks that PagedListFragment calls for a coupon list: request builds the
 * coupon-list call for a page, rowsOf takes that page's rows from the response, rowText labels
 * each row and open starts the detail screen for a tapped row.
 */
package com.pelmevex.app56599.fragment.coupon

import android.content.Intent
import api.CouponService
import com.pelmevex.app56599.activity.coupon.CouponDesActivity
import com.pelmevex.app56599.fragment.PagedListFragment
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CouponBean
import com.qianfanyun.base.entity.CouponEntity
import http.HttpManager
import retrofit2.Call

/**
 * The coupons of one group (argument type); a pull-to-refresh tells the host to reload.
 */
class AllCouponFragment : PagedListFragment<CouponEntity, CouponBean>() {

    /**
     * Stays null until the host sets it, and while it is null a pull-to-refresh does nothing.
     */
    private var onRefreshListener: (() -> Unit)? = null

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

    override fun onRefresh() {
        onRefreshListener?.invoke()
    }

    /**
     * With no arguments or no "type" key, group 0 is asked for; the second argument is always 0.
     */
    override fun request(page: Int): Call<BaseEntity<CouponEntity>> =
        HttpManager.getInstance().create(CouponService::class.java).getCouponList(arguments?.getInt("type") ?: 0, 0, page)

    override fun rowsOf(data: CouponEntity?) = data?.list

    /**
     * The detail screen receives the row's user_coupon_id under the key "coupon_id".
     */
    override fun open(row: CouponBean) = startActivity(Intent(context, CouponDesActivity::class.java).putExtra("coupon_id", row.user_coupon_id))

    /**
     * The row shows the name, two spaces, then a status label: status 2 and 3 get their own
     * labels, and any other value gets the third. For example, status 3 gives the name followed by
     * the expired label.
     */
    override fun rowText(row: CouponBean) = "${row.name}  " + when (row.user_get_status) {
        2 -> "已使用"
        3 -> "已过期"
        else -> "未使用"
    }
}
