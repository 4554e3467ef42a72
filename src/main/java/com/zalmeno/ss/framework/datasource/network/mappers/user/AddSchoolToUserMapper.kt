/*
 * Maps user records between the network DTO and the domain model, converting the nested result and
 * school lists through shared mapper functions. Reading a DTO has a side effect: each result is
 * written to local storage through the injected ResultDao as it is mapped, so mapFromDto touches
 * the database on whatever thread calls it. Building a DTO makes no ResultDao calls.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.user

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.toResultEntity
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.mappers.mapResultModelToNetwork
import com.zalmeno.ss.framework.datasource.network.mappers.mapResultNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.mapSchoolModelToNetwork
import com.zalmeno.ss.framework.datasource.network.mappers.mapSchoolNetworkToModel
import com.zalmeno.ss.framework.datasource.network.model.user.AppUserDto
import com.zalmeno.ss.user.model.TopicSubscriptionAction
import app.valnetor.data.ResultDao

/**
 * resultsDao is used only by mapFromDto, once per incoming result.
 */
class AddSchoolToUserMapper(
    private val resultsDao: ResultDao
) : EntityMapper<AppUserDto, AppUserModel> {

    /**
     * Gives every nullable DTO field a default: empty strings, a ttl of zero, false flags, empty
     * lists and TopicSubscriptionAction.NONE. A DTO whose results are null yields an empty list
     * and no inserts. A DTO with three results yields three inserts, in list order, before the
     * model is built.
     */
    override fun mapFromDto(entity: AppUserDto): AppUserModel {
        return AppUserModel(
            _etag = entity._etag ?: "",
            createdTime = entity.created_time ?: "",
            email = entity.email ?: "",
            id = entity.id ?: "",
            password = entity.password ?: "",
            results = entity.results?.map {
                // The stored entity is built from the mapped model, not the raw DTO, and that same
                // model is what the lambda returns. So the stored row and the returned result come
                // from one mapped value.
                val response = mapResultNetworkToModel(it)
                // Each mapped result is also stored locally
                resultsDao.insertResult(response.toResultEntity())
                response
            } ?: emptyList(),
            schema = entity.schema ?: "",
            ttl = entity.ttl ?: 0,
            schools = entity.schools?.map {
                mapSchoolNetworkToModel(it)
            } ?: emptyList(),
            tutorialCompleted = entity.tutorial_completed ?: false,
            updatedTime = entity.updated_time ?: "",
            username = entity.username ?: "",
            name = entity.name ?: "",
            isAnonymous = entity.isAnonymous ?: false,
            boards = entity.boards ?: emptyList(),
            topics = entity.topics ?: emptyList(),
            unreadNotifications = entity.unreadNotifications ?: arrayListOf(),
            topicSubscriptionAction = entity.topicSubscriptionAction ?: TopicSubscriptionAction.NONE
        )
    }

    /**
     * The domain fields are copied as they are. topicSubscriptionAction still falls back to NONE
     * when the domain value is null.
     */
    override fun mapToDto(domainModel: AppUserModel): AppUserDto {
        return AppUserDto(
            _etag = domainModel._etag,
            created_time = domainModel.createdTime,
            email = domainModel.email,
            id = domainModel.id,
            password = domainModel.password,
            results = domainModel.results.map {
                mapResultModelToNetwork(it)
            },
            schema = domainModel.schema,
            ttl = domainModel.ttl,
            schools = domainModel.schools.map {
                mapSchoolModelToNetwork(it)
            },
            tutorial_completed = domainModel.tutorialCompleted,
            updated_time = domainModel.updatedTime,
            username = domainModel.username,
            name = domainModel.name,
            isAnonymous = domainModel.isAnonymous,
            boards = domainModel.boards,
            topics = domainModel.topics,
            unreadNotifications = domainModel.unreadNotifications,
            topicSubscriptionAction = domainModel.topicSubscriptionAction ?: TopicSubscriptionAction.NONE
        )
    }
}
