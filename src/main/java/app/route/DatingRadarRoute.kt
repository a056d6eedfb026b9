/*
 * Maps the "meetradar" host to an intent for DatingRadarActivity, with no login check and without
 * reading the url or bundle.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.DatingRadarActivity
import router.AbstractRoute

class DatingRadarRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        return Intent(context, DatingRadarActivity::class.java)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "meetradar"
    }
}
