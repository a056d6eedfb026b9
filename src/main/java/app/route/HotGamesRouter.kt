/*
 * Routes the "hot_games" host to the cloud game screen. It returns the Intent with history 0 and
 * show_type taken from the type query parameter.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app56599.activity.pangolin.CloudGameActivity
import router.AbstractRoute

class HotGamesRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        var showTyper = 1
        val gameIntent = Intent(context, CloudGameActivity::class.java)
        gameIntent.putExtra("history", 0)
        val url = Uri.parse(dataUri)
        // A missing type makes the !! throw, which is caught and yields "0", so show_type becomes
        // 0, not the default 1.
        val type = try {
            url.getQueryParameter("type")!!
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
        if (!TextUtils.isEmpty(type)) {
            // An empty type skips this step, and a non-numeric type such as "abc" also keeps
            // show_type at 1.
            showTyper = type.toIntOrNull() ?: showTyper
        }
        gameIntent.putExtra("show_type", showTyper)
        return gameIntent
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "hot_games"
    }
}
