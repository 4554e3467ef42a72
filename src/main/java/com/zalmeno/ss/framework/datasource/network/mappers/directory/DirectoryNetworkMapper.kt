/*
 * Converts directory network DTOs into domain contact items, one at a time or a list at a time.
 * Each element goes through mapFromDto, which hands the work to the DTO's toDirectory extension.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.directory

import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.directory.DirectoryDto
import com.zalmeno.ss.framework.datasource.network.model.directory.toDirectory

class DirectoryNetworkMapper : EntityMapper<DirectoryDto, DirectoryContactItem> {

    /**
     * Keeps order and size: the result holds one contact per DTO, and an empty list gives an empty
     * list.
     */
    fun entityListToList(entityList: List<DirectoryDto>): List<DirectoryContactItem> {
        return entityList.map { mapFromDto(it) }
    }

    fun listToEntityList(list: List<DirectoryContactItem>): List<DirectoryDto> {
        return list.map { mapToDto(it) }
    }

    override fun mapFromDto(dto: DirectoryDto): DirectoryContactItem {
        return dto.toDirectory()
    }

    override fun mapToDto(domainModel: DirectoryContactItem): DirectoryDto {
        TODO()
    }
}
