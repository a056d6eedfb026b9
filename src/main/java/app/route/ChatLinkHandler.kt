/*
 * Routes links whose host is exactly "chat" to the chat screen for a logged-in user; a guest is
 * sent to the login page and gets no Intent.
 */
package app.route

import user.UserManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import chatroute.ChatRouteTarget
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

class ChatLinkHandler : AbstractRoute() {

    override fun isHostMatched(context: Context, host: String): Boolean {
        return "chat" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        // The login check runs first, so ChatRouteTarget is never asked to build an Intent for a
        // guest.
        if (!UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context)
            return null
        }
        return ChatRouteTarget.buildIntent(context, urlString, bundle)
    }
}
