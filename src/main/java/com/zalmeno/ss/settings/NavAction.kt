package com.zalmeno.ss.settings

import y3.l_2

sealed interface NavAction {

    data class Navigate(val direction: l_2) : NavAction

    /**
     * Both fields default to null, so Share() can be built with no file attached.
     */
    data class Share(val partPathToFile: String? = null, val fileName: String? = null) : NavAction
}
