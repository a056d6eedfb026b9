/*
 * Routes the "echuzhou_ccb" host: a logged-in user gets the pay manager set up and a payment
 * started for their uid, and anyone else gets the login task. No Intent is returned on either
 * path.
 */
package app.route

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import user.UserManager
import ccbpay.CcbPayManager
import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

class CcbPayRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin) {
            // Init runs before every pay call and uses the application context, not the caller's
            // context.
            CcbPayManager.getInstance().init(MyApplication.mContext as Application)
            CcbPayManager.getInstance().pay(context, UserManager.getInstance().uid)
        } else {
            IntentHelper.startLoginTask()
        }
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "echuzhou_ccb"
    }
}
