/*
 * Turns the "forum", "localhome" and "usercenter" hosts into a channel url with a fixed cid and
 * opens it through ActionRouter, returning null.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.R
import com.pelmevex.app56599.util.ActionRouter
import router.AbstractRoute

class ChannelRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        val host = uri.host
        // The cid for each host is: forum 5, localhome 1, usercenter 4. Any other host would keep
        // 0, but matchesHost only admits these three.
        var cid = 0
        when (host) {
            "forum" -> {
                cid = 5
            }
            "localhome" -> {
                cid = 1
            }
            "usercenter" -> {
                cid = 4
            }
        }
        val args = "?cid=$cid"
        // The scheme comes from the app_name_pinyin string resource, so the forum host opens
        // "<that value>://channel?cid=5".
        val prefix: String = context.getString(R.string.app_name_pinyin) + "://channel"
        ActionRouter.openAppUrl(context, prefix + args, false)
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return "forum" == host || "localhome" == host || "usercenter" == host
    }
}
