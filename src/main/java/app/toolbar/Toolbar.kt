/*
 * Holds the settings a screen gives its toolbar; every field has a default, so callers name only
 * what differs from a plain toolbar.
 */
package app.toolbar

import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.scotland.R
import java.util.EnumSet

/**
 * Default expressions run per construction, so each instance gets its own mutable EnumSet; the
 * default sets hold a NONE entry rather than being empty. Colours are "#RRGGBB" strings.
 */
data class ToolbarConfig(
    val imageStyles: EnumSet<ToolbarImageStyle> = EnumSet.of(ToolbarImageStyle.NONE),
    val initialSize: ToolbarInitialSize = ToolbarInitialSize.GONE,
    val collapsingStyle: ToolbarCollapsingStyle = ToolbarCollapsingStyle.NONE,
    val actions: EnumSet<ToolbarAction> = EnumSet.of(ToolbarAction.NONE),
    val theme: ToolbarTheme = ToolbarTheme(
        backgroundColour = "#FFFFFF",
        menuBackgroundColour = "#EDEDED",
        foregroundColour = "#000000",
        menuForegroundColour = "#000000",
        dividerColour = "#9E9E9E"
    ),
    val dividerStyles: EnumSet<DividerStyle> = EnumSet.of(DividerStyle.NONE),
    val statusBarColourResource: Int = R.color.color_white,
    val hasTitle: Boolean = true,
    val forceSpacer: Boolean = false,
    val actionsHidden: Boolean = false,
)
