/*
 * For the "myencounter" host, a signed-in user gets an intent for MyMeetActivity whose "type"
 * extra is the url's "type" query value, which may be null. Users who are not signed in are sent
 * to the login page and get null.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.My.MyMeetActivity
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute
import user.UserManager

class MyMeetRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        if (!UserManager.getUser().isLogin) {
            IntentHelper.startLoginPage(context)
            return null
        }
        val uri = Uri.parse(url)
        val type = uri.getQueryParameter("type")
        val intent = Intent(context, MyMeetActivity::class.java)
        intent.putExtra("type", type)
        return intent
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "myencounter"
    }
}
