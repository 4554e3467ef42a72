/*
 * Stateless singleton that builds a PageElementsEntity linking one page to one element, with the
 * page id stored in the id field.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.page.entities.PageElementsEntity

internal object PageElementsFactory: (String, String) -> PageElementsEntity {

    override fun invoke(pageId: String, elementId: String): PageElementsEntity {
        return PageElementsEntity(
                id = pageId,
                elementId = elementId
        )
    }
}
