/*
 * Routes the "tabs_yun_info" host by returning an Intent for the article screen, with its type
 * extra set to the multi-tab value, for the caller to start.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.pangolin.ArticleActivity
import router.AbstractRoute

class TabsYunInfoRouter : AbstractRoute() {
    override fun buildIntent(context: Context, dataUri: String, bundle: Bundle?): Intent? {
        val intent = Intent(context, ArticleActivity::class.java)
        intent.putExtra("type", ArticleActivity.TabType.MULTI_TAB)
        return intent
    }

    override fun canHandle(context: Context, host: String): Boolean {
        return host == "tabs_yun_info"
    }
}
