/*
 * Picks a search destination from the config search mode, which is read fresh on every call. The
 * first two destinations are started here and return null, while the fallback's Intent is passed
 * back to the caller.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.powerfusearch.activity.PowerfulSearchActivity
import com.pelmevex.app56599.util.ActionRouter
import config.ConfigManager
import router.AbstractRoute
import target.RouteTarget

class PowerfulSearchRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val url = Uri.parse(dataUri)
        // Handles the "powerfulsearch" host. Mode 2 opens the powerful search with the keyword, mode
        // 3 opens the configured search forum, and other modes use the fallback.
        if (ConfigManager.getInstance().searchMode == 2) {
            val intent = Intent(context, PowerfulSearchActivity::class.java)
            // The extra holds the decoded keyword, or null when the query has none.
            intent.putExtra("keyword", url.getQueryParameter("keyword"))
            context.startActivity(intent)
        } else if (ConfigManager.getInstance().searchMode == 3) {
            // The forum id comes from config, and the URI is not used on this path.
            ActionRouter.openForum(context, ConfigManager.getInstance().searchForumId, false)
        } else {
            return RouteTarget.fallback.buildIntent(context, dataUri, bundle)
        }
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "powerfulsearch"
    }
}
