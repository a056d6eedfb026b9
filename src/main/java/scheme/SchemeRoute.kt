package scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.R
import router.RouteHandler

/**
 * A group of app routes for the app's own scheme (`<app_name_pinyin>://host?k=v`). The route of
 * this group that matches the URL's host handles it; when none does, the URL goes on to the [next]
 * group. A URL that no group takes opens the screen of this app whose intent filter declares it (a
 * view intent), if there is one.
 */
abstract class SchemeRoute(private vararg val routes: RouteHandler) : RouteHandler {

    protected abstract val next: SchemeRoute?

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == context.getString(R.string.app_name_pinyin)
    }

    override fun route(context: Context, url: String, bundle: Bundle?): Intent? {
        val host = Uri.parse(url).host ?: return null
        val handler = routes.firstOrNull { it.matchesHost(context, host) }
        if (handler != null) {
            return handler.route(context, url, bundle)
        }
        val next = next ?: return Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
            .apply { bundle?.let { putExtras(it) } }.let { view -> view.resolveActivity(context.packageManager)?.let { view.setComponent(it) } }
        return next.route(context, url, bundle)
    }
}
