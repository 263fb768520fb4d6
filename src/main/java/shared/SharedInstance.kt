package shared

/**
 * The one shared instance that TabFragmentFactory kind 6 hands out.
 */
object SharedInstance
