/*
 * Opens TagDetailActivity for the tagFeed host, using the tag and type values from the query.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.activity.TagDetailActivity
import router.AbstractRoute

class TagFeedRoute : AbstractRoute() {
    override fun matchHost(context: Context, host: String): Boolean {
        return host == "tagFeed"
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val url_bak: Uri = Uri.parse(url)
        val intent = Intent(context, TagDetailActivity::class.java)
        // Each value is prefixed with "0", so tag_id=12 gives "012".
        intent.putExtra("tag_id", "0" + url_bak.getQueryParameter("tag_id"))
        intent.putExtra("type", "0" + url_bak.getQueryParameter("type"))
        // The activity is started here, and null is returned rather than the intent.
        context.startActivity(intent)
        return null
    }
}
