package com.zalmeno.ss.core.ui.toolbar

import app.toolbar.ToolbarCallback

/**
 * The host activity's toolbar callbacks, as the screens name them.
 */
typealias ToolbarController = ToolbarCallback
