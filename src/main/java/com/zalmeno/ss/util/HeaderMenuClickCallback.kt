package com.zalmeno.ss.util

/**
 * Callback for a click on a header menu item.
 */
interface HeaderMenuClickCallback {
    /**
     * Receives the chosen entry, which is one of the HeaderMenuItem values.
     */
    fun itemClicked(item: HeaderMenuItem)
}
