/*
 * Resolves the "novel" host to an Intent for NovelActivity. It ignores the URL and bundle, needs
 * no login, and hands the Intent back rather than starting it.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.activity.pangolin.NovelActivity
import router.AbstractRoute

class NovelLinkHandler : AbstractRoute() {
    override fun isHostMatched(context: Context, host: String): Boolean {
        return "novel" == host
    }

    override fun buildIntent(context: Context, urlString: String, bundle: Bundle?): Intent? {
        return Intent(context, NovelActivity::class.java)
    }
}
