package flavor

/**
 * Build flavour switches: the base-function flavour has its own reduced screens.
 */
object FlavorConfig {
    @JvmStatic
    var isBaseFunction: Boolean = false
}
