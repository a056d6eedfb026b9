/*
 * Routes the "joinForum" host. When the query holds a non-empty uid, it starts the join-board
 * screen with that uid as a String extra; otherwise it does nothing.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app56599.activity.My.JoinBoardActivity
import router.AbstractRoute

class JoinForumRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val url = Uri.parse(dataUri)
        if (!TextUtils.isEmpty(url.getQueryParameter("uid"))) {
            val intent = Intent(context, JoinBoardActivity::class.java)
            intent.putExtra("uid", url.getQueryParameter("uid"))
            context.startActivity(intent)
        }
        // Null is returned on both paths, since any screen was already started here.
        return null
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "joinForum"
    }
}
