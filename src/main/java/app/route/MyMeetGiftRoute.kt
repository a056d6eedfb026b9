/*
 * For the "mymeetgift" host, starts DatingGiftActivity directly when the user is signed in, or the
 * login page otherwise. Both paths return null because nothing is left for the caller to launch.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.DatingGiftActivity
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute
import user.UserManager

class MyMeetGiftRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        if (!UserManager.getUser().isLogin) {
            IntentHelper.startLoginPage(context)
            return null
        }
        context.startActivity(Intent(context, DatingGiftActivity::class.java))
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
       return host == "mymeetgift"
    }
}
