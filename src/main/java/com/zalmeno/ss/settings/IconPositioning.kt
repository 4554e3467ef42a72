package com.zalmeno.ss.settings

/**
 * Where a setting's icon stands beside its title.
 */
enum class IconPositioning {
    LEADING
}
