/*
 * Holds a shared lock object and an enabled flag that is always true.
 */
package toggles

class FeatureToggles {

    val lock = Any()

    val enabled = true

}
