/*
 * For the "webview" host, builds a web view intent from the parsed url.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import router.AbstractRoute

class WebViewRoute : AbstractRoute() {
    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        return IntentHelper.createWebviewIntentFromUri(uri)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        // "webview/" is also accepted, so a host string with a trailing slash still matches.
        return host == "webview" || host == "webview/"
    }
}
