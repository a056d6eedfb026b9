package router

/**
 * Simple names of the screens that routing treats specially (added at start-up).
 */
object RouteFilter {
    private val names = mutableSetOf<String>()

    fun add(name: String) {
        names.add(name)
    }
}
