/*
 * Lets an implementer be told to show its navigation, animated or not, or to reset it.
 */
package app.navigation

interface NavVisibilityListener {

    fun setNavigationVisible(animate: Boolean)

    fun resetNavigation()
}
