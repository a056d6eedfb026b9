package router

/**
 * Base of the app routes under app.route: each matches one or more URL hosts.
 */
abstract class AbstractRoute : RouteHandler
