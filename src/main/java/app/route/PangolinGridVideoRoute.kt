/*
 * Maps the "video_list" host to an intent for PangolinGridVideoActivity; no data from the url or
 * bundle is carried into it.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.pangolin.PangolinGridVideoActivity
import router.AbstractRoute

class PangolinGridVideoRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        return Intent(context, PangolinGridVideoActivity::class.java)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "video_list"
    }
}
