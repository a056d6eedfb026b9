/*
 * Routes the "gold_recharge" host. A logged-in user is sent straight to the wallet purchase
 * screen, and anyone else to the login page. The screen is started here, so null is always
 * returned.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import user.UserManager
import com.pelmevex.app56599.activity.My.wallet.MyWalletPurchaseActivity
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

class GoldRechargeRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin) {
            context.startActivity(Intent(context, MyWalletPurchaseActivity::class.java))
        } else {
            IntentHelper.startLoginPage(context)
        }
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "gold_recharge"
    }
}
