/*
 * Stateless singleton function that turns a PageDto into a PageEntity by delegating to
 * toPageEntity.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.page.dto.PageDto
import com.zalmeno.ss.core.page.dto.toPageEntity
import com.zalmeno.ss.core.page.entities.PageEntity

internal object PageDtoToEntity: (PageDto, Int) -> PageEntity {

    override fun invoke(pageDto: PageDto, masterImageId: Int): PageEntity {
        // The masterImageId argument is passed on as toPageEntity's index parameter.
        return pageDto.toPageEntity(
                index = masterImageId
        )
    }
}
