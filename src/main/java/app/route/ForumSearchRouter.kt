package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.Forum.ForumSearchActivity
import com.pelmevex.app56599.util.ActionRouter
import config.ConfigManager
import router.AbstractRoute
import target.RouteTarget

/**
 * Handles the "forumsearch" host. The config search mode picks the screen: mode 1 opens the
 * search activity, mode 3 opens the configured search forum, and any other mode uses the fallback
 * route.
 */
class ForumSearchRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        if (ConfigManager.getInstance().searchMode == 1) {
            context.startActivity(Intent(context, ForumSearchActivity::class.java))
        } else if (ConfigManager.getInstance().searchMode == 3) {
            ActionRouter.openForum(context, ConfigManager.getInstance().searchForumId, false)
        } else {
            return RouteTarget.fallback.buildIntent(context, dataUri, bundle)
        }
        // Modes 1 and 3 have already started their screen, so there is no intent left to return.
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "forumsearch"
    }
}
