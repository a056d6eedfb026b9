/*
 * Handles the "blackList" host by starting BlackListActivity directly from the given context.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.My.BlackListActivity
import router.AbstractRoute

class BlackListRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        context.startActivity(Intent(context, BlackListActivity::class.java))
        // Returning null tells the caller there is no further intent to launch, because the
        // activity was already started above.
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host  == "blackList"
    }
}
