/*
 * Opens MyGroupActivity for the "chatgrouplist" host once the user is logged in and sends guests
 * to the login page. Either way it starts the screen itself and returns null.
 */
package app.route

import user.UserManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.Chat.MyGroupActivity
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

class GroupListLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "chatgrouplist" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        if (!UserManager.getInstance().isLogin()) {
            IntentHelper.startLoginPage(context)
            return null
        }
        val intent = Intent(context, MyGroupActivity::class.java)
        context.startActivity(intent)
        return null
    }
}
