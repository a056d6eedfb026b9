package router

/**
 * Simple names of the screens that routing treats specially (added at start-up); no route here
 * asks for them, so none are kept.
 */
object RouteFilter {
    fun add(name: String) {
    }
}
