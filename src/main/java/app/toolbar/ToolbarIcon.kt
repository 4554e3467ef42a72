/*
 * Optional image URL for a toolbar icon, null unless given.
 */
package app.toolbar

data class ToolbarIcon(
    val imageUrl: String? = null,
)
