/*
 * Converts user registration responses between network and domain form, field by field under the
 * same names. Going from network to domain, each null becomes "", 0, false or an empty list, and
 * null entries are dropped from the list fields. Going from domain to network, each field is
 * copied across unchanged.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.user

import com.zalmeno.ss.business.domain.model.user.RegisterResponseModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.user.RegisterResponseDto

class RegisterResponseNetworkMapper: EntityMapper<RegisterResponseDto, RegisterResponseModel> {
    override fun mapFromDto(dto: RegisterResponseDto): RegisterResponseModel {
        // Worked example: courses [a, null, b] becomes [a, b], and a null courses becomes an empty
        // list. A null tutorialCompleted reads as false and a null ttl reads as 0.
        return RegisterResponseModel(
            _etag = dto._etag ?: "",
            additionalData = dto.additionalData ?: "",
            courses = dto.courses?.filterNotNull() ?: emptyList(),
            created_time = dto.created_time ?: "",
            email = dto.email ?: "",
            groups = dto.groups?.filterNotNull() ?: emptyList(),
            id = dto.id ?: "",
            password = dto.password ?: "",
            results = dto.results?.filterNotNull() ?: emptyList(),
            schema = dto.schema ?: "",
            schools = dto.schools?.filterNotNull() ?: emptyList(),
            ttl = dto.ttl ?: 0,
            tutorialCompleted = dto.tutorialCompleted ?: false,
            updatedTime = dto.updatedTime ?: "",
            username = dto.username ?: ""
        )
    }

    override fun mapToDto(model: RegisterResponseModel): RegisterResponseDto {
        // Defaults added by mapFromDto are not turned back into nulls. A round trip turns a
        // missing email into "" and a list that held nulls into a shorter list.
        return RegisterResponseDto(
            _etag = model._etag,
            additionalData = model.additionalData,
            courses = model.courses,
            created_time = model.created_time,
            email = model.email,
            groups = model.groups,
            id = model.id,
            password = model.password,
            results = model.results,
            schema = model.schema,
            schools = model.schools,
            ttl = model.ttl,
            tutorialCompleted = model.tutorialCompleted,
            updatedTime = model.updatedTime,
            username = model.username
        )
    }

    /**
     * Calls mapFromDto on each element in order, so the result has the input's size and order. An
     * empty input gives an empty list.
     */
    fun entityListToList(entityList: List<RegisterResponseDto>): List<RegisterResponseModel> {
        return entityList.map { mapFromDto(it) }
    }

    /**
     * The reverse list helper, built on mapToDto. It returns one dto per model in the same order.
     */
    fun listToEntityList(modelList: List<RegisterResponseModel>): List<RegisterResponseDto> {
        return modelList.map { mapToDto(it) }
    }


}
