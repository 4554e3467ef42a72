/*
 * Converts support requests between the cache entity and the domain model by copying the eight
 * fields one for one in each direction, so a round trip returns the same values. The dateUtil
 * constructor argument is not read by either method.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.support

import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.model.support.SupportCacheEntity

class SupportCacheMapper (
    dateUtil : DateUtil
    ): EntityMapper<SupportCacheEntity, SupportModel> {
    /**
     * Builds a domain model from a cached row. Any field added to one type has to be added here
     * too, or it is lost on read.
     */
    override fun mapFromDto(entity: SupportCacheEntity): SupportModel {
        return SupportModel(
            id = entity.id,
            firstName = entity.firstName,
            lastName = entity.lastName,
            email = entity.email,
            phoneNumber = entity.phoneNumber,
            schoolName = entity.schoolName,
            role = entity.role,
            issue = entity.issue
        )
    }

    /**
     * Mirrors mapFromDto field for field, with no defaults or conversions.
     */
    override fun mapToDto(domainModel: SupportModel): SupportCacheEntity {
        return SupportCacheEntity(
            id = domainModel.id,
            firstName = domainModel.firstName,
            lastName = domainModel.lastName,
            email = domainModel.email,
            phoneNumber = domainModel.phoneNumber,
            schoolName = domainModel.schoolName,
            role = domainModel.role,
            issue = domainModel.issue
        )
    }

}
