/*
 * For the "ccb" host, a signed-in user's uid is appended to the url, which is then handed to
 * SixthSchemeRoute. Signed-out users are sent to the login page and get null.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute
import scheme.SixthSchemeRoute
import user.UserManager

class CcbRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getUser().isLogin) {
            val newUrl = url + (if (url.contains("?")) "&" else "?") + "uid=" + UserManager.getUser().uid
            return SixthSchemeRoute.instance.route(context, newUrl, bundle)
        }
        IntentHelper.startLoginPage(context)
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "ccb"
    }
}
