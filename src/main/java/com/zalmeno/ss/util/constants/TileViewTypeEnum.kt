/*
 * Pairs each tile view layout with a type name and an integer code from 1 to 6.
 */
package com.zalmeno.ss.util.constants

enum class TileViewTypeEnum(val type: String,val int: Int) {
    GRID("Grid",1),
    CAROUSEL("Carousel",2),
    LIST("List",3),
    SLATE("Slate",4),
    VIDEO("Video",5),
    MINI_CAROUSEL("MiniCarousel",6)
}
