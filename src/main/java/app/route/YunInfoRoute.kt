/*
 * Maps the "yun_info" host to an ArticleActivity intent flagged with the SINGLE_TAB tab type;
 * nothing is read from the url.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.pangolin.ArticleActivity
import router.AbstractRoute

class YunInfoRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        val i = Intent(context, ArticleActivity::class.java)
        i.putExtra("type", ArticleActivity.TabType.SINGLE_TAB)
        return i
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host =="yun_info"
    }
}
