/*
 * For the "contentWorks" host, starts PersonArticleActivity for the uid query parameter and always
 * returns null.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app56599.activity.My.PersonArticleActivity
import router.AbstractRoute

class ContentWorksLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        // The match is exact and case-sensitive, so a host of "contentworks" is not matched.
        return "contentWorks" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(urlString)
        // A missing or empty uid opens nothing. The uid is passed on as a string.
        if (!TextUtils.isEmpty(uri.getQueryParameter("uid"))) {
            val intent = Intent(context, PersonArticleActivity::class.java)
            intent.putExtra("uid", uri.getQueryParameter("uid"))
            context.startActivity(intent)
        }
        return null
    }
}
