/*
 * Pairs a page entity with its list of element cross-reference records.
 */
package app.page

import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef
import com.zalmeno.ss.core.page.entities.PageEntity

data class PageElementsCrossRef(
        val page: PageEntity,
        val elements: ArrayList<ElementFormElementsCrossRef>
)
