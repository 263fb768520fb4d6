package startup

/**
 * HomeFragment calls this when it is made; nothing needs setting up before the home tab today.
 */
object Initializer {
    @JvmStatic
    fun ensureInitialized() {
    }
}
