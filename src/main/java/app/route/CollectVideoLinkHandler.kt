/*
 * Maps the "collect_video" host to an Intent for UserCollectVideoActivity. It uses neither the URL
 * nor the bundle and needs no login, and it returns the Intent instead of starting it.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.pangolin.UserCollectVideoActivity
import router.AbstractRoute

class CollectVideoLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "collect_video" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        return Intent(context, UserCollectVideoActivity::class.java)
    }
}
