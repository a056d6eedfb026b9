/*
 * Puts the "mycoupon" route behind login: guests get the login page and logged-in users get
 * CouponActivity. The screen is started here rather than returned, so buildIntent always yields
 * null.
 */
package app.route

import user.UserManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.coupon.CouponActivity
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

class MyCouponLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "mycoupon" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        if (!UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context)
            return null
        }
        val intent = Intent(context, CouponActivity::class.java)
        context.startActivity(intent)
        return null
    }
}
