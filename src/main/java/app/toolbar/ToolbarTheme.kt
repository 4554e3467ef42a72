/*
 * Toolbar colours as strings such as "#FFFFFF", all required.
 */
package app.toolbar

data class ToolbarTheme(
    val backgroundColour: String,
    val menuBackgroundColour: String,
    val foregroundColour: String,
    val menuForegroundColour: String,
    val dividerColour: String,
)
