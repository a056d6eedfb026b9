/*
 * For the "videoList" host, delegates to PayVideoListActivity.naveToActivity to open the list and
 * returns null, so no Intent is handed back.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.PayVideoListActivity
import router.AbstractRoute

class VideoListLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "videoList" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        PayVideoListActivity.naveToActivity(context)
        return null
    }
}
