/*
 * Opens CouponDesActivity from a "coupondetail" link, starts it directly and returns null.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.coupon.CouponDesActivity
import router.AbstractRoute

class CouponDetailLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "coupondetail" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(urlString)
        val couponId = uri.getQueryParameter("user_coupon_id")
        val intent = Intent(context, CouponDesActivity::class.java)
        // user_coupon_id is sent on as coupon_id. For example, "12" gives 12, but a missing value
        // or "abc" gives a null extra, and the screen still opens.
        intent.putExtra("coupon_id", couponId?.toIntOrNull())
        context.startActivity(intent);
        return null
    }
}
