/*
 * Switches MainTabActivity to the tab given by the url's "type" query value, or to tab 1 when that
 * value cannot be used. If that activity is not on the activity stack, only a toast is shown.
 * Every path returns null.
 */
package app.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.pelmevex.app56599.MainTabActivity
import com.pelmevex.app56599.util.TabJumper
import com.wangjing.utilslibrary.ActivityStack
import router.AbstractRoute

class CcbRouteJumpRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        var tabIndex: Int
        try {
            val uri = Uri.parse(url)
            val targetString = uri.getQueryParameter("type")
            // A missing "type" throws at !!, and a value such as "abc" throws at toInt; both cases
            // fall into the catch, which picks tab 1.
            tabIndex = targetString?.toInt()!!
        } catch (e: Exception) {
            e.printStackTrace()
            tabIndex = 1
        }

        val activity: Activity? = ActivityStack.findActivity(MainTabActivity::class.java)
        if (activity != null) {
            TabJumper.jumpToTab(activity, tabIndex)
        } else {
            Toast.makeText(ActivityStack.getAppContext(), "暂不支持在此处跳转", Toast.LENGTH_SHORT)
                .show()
        }
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
       return host=="ccb_route"
    }
}
