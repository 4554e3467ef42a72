/*
 * Events a toolbar owner receives: full updates, title or icon changes, close.
 */
package app.toolbar

interface ToolbarCallback{
    fun onToolbarUpdated(title: ToolbarTitle, config: ToolbarConfig)
    fun onTitleChanged(title: ToolbarTitle)
    fun onIconChanged(icon: ToolbarIcon)
    fun onClose()
}
