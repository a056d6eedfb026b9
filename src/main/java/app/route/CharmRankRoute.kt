/*
 * Routes the meetcharmrank host to DatingCharmListActivity for the logged-in user; otherwise it
 * opens the login page and returns no intent.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.DatingCharmListActivity
import com.pelmevex.app56599.util.IntentHelper
import user.UserManager
import router.AbstractRoute

class CharmRankRoute : AbstractRoute() {
    override fun matchHost(context: Context, host: String): Boolean {
        return host == "meetcharmrank"
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            val intent = Intent(context, DatingCharmListActivity::class.java)
            // The uid is appended to an empty string so the extra is a String, e.g. uid 42 becomes
            // "42".
            intent.putExtra("uid", "" + UserManager.getInstance().getUid())
            return intent
        } else {
            IntentHelper.startLoginPage(context)
        }
        return null
    }
}
