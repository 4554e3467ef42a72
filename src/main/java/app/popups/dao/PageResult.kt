package app.popups.dao

import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef
import com.zalmeno.ss.popups.entities.PopupEntity

/**
 * A popup row with its elements, as PopupDao reads them.
 */
data class PageResult(
    val page: PopupEntity,
    val elements: ArrayList<ElementFormElementsCrossRef>
)
