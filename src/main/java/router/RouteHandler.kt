package router

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * One step of URL routing: [matchesHost] says whether this handler takes the given key (a scheme
 * for the scheme routes, a host for the app routes) and [route] turns the URL into an Intent, or
 * null when there is nothing (left) to start.
 */
interface RouteHandler {
    fun matchesHost(context: Context, host: String): Boolean

    fun route(context: Context, url: String, bundle: Bundle?): Intent?
}
