/*
 * Converts single directory cache entities and domain models through the EntityMapper contract,
 * and adds list helpers that apply those single-item conversions to each element in turn, so
 * results keep the input's size and order.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.directory

import com.zalmeno.ss.business.domain.model.directory.DirectoryModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.model.directory.DirectoryCacheEntity

class DirectoryCacheMapper: EntityMapper<DirectoryCacheEntity, DirectoryModel> {
    override fun mapToDto(domainModel: DirectoryModel): DirectoryCacheEntity {
        TODO()
    }

    override fun mapFromDto(entity: DirectoryCacheEntity): DirectoryModel {
        TODO()
    }

    fun entityListToList(entityList: List<DirectoryCacheEntity>): List<DirectoryModel> {
        return entityList.map { mapFromDto(it) }
    }

    fun listToEntityList(list: List<DirectoryModel>): List<DirectoryCacheEntity> {
        return list.map { mapToDto(it) }
    }

}
