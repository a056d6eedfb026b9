package router

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Base of the app routes under app.route: each matches one or more URL hosts. The routes name the
 * two steps in several ways (matchHost, isHostMatched, canHandle; createIntent, buildIntent); each
 * name falls through to the next, ending in [matchesHost] and [route].
 */
abstract class AbstractRoute : RouteHandler {
    open fun matchHost(context: Context, host: String): Boolean = false

    open fun isHostMatched(context: Context, host: String): Boolean = matchHost(context, host)

    open fun canHandle(context: Context, host: String): Boolean = isHostMatched(context, host)

    override fun matchesHost(context: Context, host: String): Boolean = canHandle(context, host)

    open fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? = null

    open fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? = createIntent(context, url, bundle)

    override fun route(context: Context, url: String, bundle: Bundle?): Intent? = buildIntent(context, url, bundle)
}
