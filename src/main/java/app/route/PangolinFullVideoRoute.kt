/*
 * Maps the "mini_video" host to an intent for PangolinFullVideoActivity; no data from the url or
 * bundle is carried into it.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.pangolin.PangolinFullVideoActivity
import router.AbstractRoute

class PangolinFullVideoRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        return Intent(context, PangolinFullVideoActivity::class.java)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "mini_video"
    }
}
