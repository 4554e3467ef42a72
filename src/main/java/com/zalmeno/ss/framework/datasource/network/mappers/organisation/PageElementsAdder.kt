/*
 * Function object that appends each PageElementsEntity it receives to the list it was built with,
 * in call order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.page.entities.PageElementsEntity

internal class PageElementsAdder(
    private val pageElements: MutableList<PageElementsEntity>
): (PageElementsEntity) -> Unit {

    override fun invoke(pageElement: PageElementsEntity) {
        pageElements.add(pageElement)
    }
}
