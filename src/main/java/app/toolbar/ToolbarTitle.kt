/*
 * Toolbar texts; fields default to empty, except backTitle, which defaults to "Back".
 */
package app.toolbar

data class ToolbarTitle(
    val organisationName: String = "",
    val title: String = "",
    val subTitle: String = "",
    val backTitle: String = "Back"
)
