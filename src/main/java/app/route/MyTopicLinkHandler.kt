/*
 * For the "paimytopic" host, starts PaiMyTopicActivity with the uid from the query and returns
 * null.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app56599.activity.Pai.PaiMyTopicActivity
import router.AbstractRoute

class MyTopicLinkHandler : AbstractRoute() {
    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(urlString)
        // Nothing opens without a uid. A uid of "42" passes 42, while a non-numeric one such as
        // "x1" still opens the screen but with a null Int extra.
        if (!TextUtils.isEmpty(uri.getQueryParameter("uid"))) {
            val intent = Intent(context, PaiMyTopicActivity::class.java)
            intent.putExtra("uid", uri.getQueryParameter("uid")?.toIntOrNull())
            context.startActivity(intent)
        }
        return null
    }

    override fun isHostMatched(context: Context, host: String): Boolean {
        return "paimytopic" == host
    }
}
