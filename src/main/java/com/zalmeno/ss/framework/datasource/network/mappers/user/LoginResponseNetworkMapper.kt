/*
 * Turns login and get-user network responses into domain models, replacing each missing value with
 * an empty string, zero, false, an empty list or TopicSubscriptionAction.NONE. mapFromDto and
 * mapAppUserFromEntity build the user and customised tile data in the same way, so a change to one
 * mapping should be copied to the other. Mapping is not free of side effects: every result in the
 * user's list is written through the injected ResultDao while the list is built. Mapping the same
 * response twice therefore calls insertResult twice for each result.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.user

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.GetUserModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.model.user.toResultEntity
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.mappers.mapResultNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.mapSchoolNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.mapSurveysNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.mapTileImageNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.mapTileNetworkToModel
import com.zalmeno.ss.framework.datasource.network.model.user.GetUserDto
import com.zalmeno.ss.framework.datasource.network.model.user.LoginResponseDto
import com.zalmeno.ss.user.model.TopicSubscriptionAction
import app.valnetor.data.ResultDao

/**
 * resultsDao is the only state the mapper holds, and it is used only to insert results while the
 * user is being mapped.
 */
class LoginResponseNetworkMapper(private val resultsDao: ResultDao) : EntityMapper<LoginResponseDto, LoginResponseModel> {

    /**
     * A null appUserDto still gives a full AppUserModel, with an empty id, email and
     * token-independent defaults throughout. Results are inserted before the model is returned, so
     * an exception from insertResult stops the whole mapping.
     */
    override fun mapFromDto(entity: LoginResponseDto): LoginResponseModel {
        return LoginResponseModel(
            accessToken = entity.accessToken ?: "",
            refreshToken = entity.refreshToken ?: "",
            appUser = AppUserModel(
                _etag = entity.appUserDto?._etag ?: "",
                createdTime = entity.appUserDto?.created_time ?: "",
                email = entity.appUserDto?.email ?: "",
                id = entity.appUserDto?.id ?: "",
                password = entity.appUserDto?.password ?: "",
                // Mapped results are also stored locally
                results = entity.appUserDto?.results?.map {
                    // also hands back the mapped result unchanged, so the returned list holds the
                    // same models that were stored, in the network order.
                    mapResultNetworkToModel(it).also { mappedResult ->
                        val networkModel = mappedResult.toResultEntity()
                        // This runs on the caller's thread, because mapFromDto is not a suspend
                        // function and cannot call one.
                        resultsDao.insertResult(networkModel)
                    }
                }?.toMutableList() ?: listOf<ResultResponseModel>().toMutableList(),
                schema = entity.appUserDto?.schema ?: "",
                ttl = entity.appUserDto?.ttl ?: 0,
                schools = entity.appUserDto?.schools?.map { mapSchoolNetworkToModel(it) } ?: emptyList(),
                tutorialCompleted = entity.appUserDto?.tutorial_completed ?: false,
                updatedTime = entity.appUserDto?.updated_time ?: "",
                username = entity.appUserDto?.username ?: "",
                name = entity.appUserDto?.name ?: "",
                isAnonymous = entity.appUserDto?.isAnonymous ?: false,
                boards = entity.appUserDto?.boards ?: emptyList(),
                topics = entity.appUserDto?.topics ?: emptyList(),
                unreadNotifications = entity.appUserDto?.unreadNotifications ?: arrayListOf(),
                topicSubscriptionAction = entity.appUserDto?.topicSubscriptionAction ?: TopicSubscriptionAction.NONE
            ),
            customisedTileDataModel = entity.customisedTileDataNetworkModel?.map { customisedDataDto ->
                CustomisedDataModel(
                    organisationId = customisedDataDto?.organisationId ?: "",
                    organisationCode = customisedDataDto?.organisationCode ?: "",
                    organisationSurveys = customisedDataDto?.organisationSurveyNetworkModels?.map {
                        // Each survey is mapped on its own, and a null survey list becomes an
                        // empty list.
                        mapSurveysNetworkToModel(it)
                    } ?: emptyList(),
                    primaryColour = customisedDataDto?.primaryColour ?: "",
                    secondaryColour = customisedDataDto?.secondaryColour ?: "",
                    tileData = customisedDataDto?.tileDataNetworkModel?.map { tileDto ->
                        // A column count of 0 is treated as a single column
                        val columnCount = if (tileDto?.itemLayout?.columnCount == 0) 1 else tileDto?.itemLayout?.columnCount
                        // Only the value 0 is rewritten: a count of 3 passes as 3, 0 becomes 1,
                        // and a null tile or itemLayout passes null through. The tile itself is
                        // also passed even when it is null.
                        mapTileNetworkToModel(tileDto, columnCount)
                    } ?: emptyList(),
                    tileImages = customisedDataDto?.tileImages?.map {
                        // A null image list becomes an empty list, as with the surveys and tiles.
                        mapTileImageNetworkToModel(it)
                    } ?: emptyList(),
                )
            } ?: emptyList()
        )
    }

    override fun mapToDto(domainModel: LoginResponseModel): LoginResponseDto {
        TODO("Not yet implemented")
    }

    /**
     * Builds the same user and customised data as mapFromDto, but from a GetUserDto, which carries
     * no tokens. It pairs the two parts in a GetUserModel and stores the user's results in the
     * same way.
     */
    fun mapAppUserFromEntity(entity: GetUserDto): GetUserModel {
        val appUserModel = AppUserModel(
            _etag = entity.appUserDto?._etag ?: "",
            createdTime = entity.appUserDto?.created_time ?: "",
            email = entity.appUserDto?.email ?: "",
            id = entity.appUserDto?.id ?: "",
            password = entity.appUserDto?.password ?: "",
            // Mapped results are also stored locally
            results = entity.appUserDto?.results?.map {
                // The mapped result is kept in the list after it has been saved, exactly as in
                // mapFromDto.
                mapResultNetworkToModel(it).also { mappedResult ->
                    val networkModel = mappedResult.toResultEntity()
                    resultsDao.insertResult(networkModel)
                }
            }?.toMutableList() ?: listOf<ResultResponseModel>().toMutableList(),
            schema = entity.appUserDto?.schema ?: "",
            ttl = entity.appUserDto?.ttl ?: 0,
            schools = entity.appUserDto?.schools?.map { mapSchoolNetworkToModel(it) } ?: emptyList(),
            tutorialCompleted = entity.appUserDto?.tutorial_completed ?: false,
            updatedTime = entity.appUserDto?.updated_time ?: "",
            username = entity.appUserDto?.username ?: "",
            name = entity.appUserDto?.name ?: "",
            isAnonymous = entity.appUserDto?.isAnonymous ?: false,
            boards = entity.appUserDto?.boards ?: emptyList(),
            topics = entity.appUserDto?.topics ?: emptyList(),
            unreadNotifications = entity.appUserDto?.unreadNotifications ?: arrayListOf(),
            topicSubscriptionAction = entity.appUserDto?.topicSubscriptionAction ?: TopicSubscriptionAction.NONE
        )

        // A null outer list gives an empty list, while a null element still produces a
        // CustomisedDataModel with every field set to its default.
        val customisedDataModelList = entity.customisedTileDataNetworkModel?.map { customisedDataDto ->
            CustomisedDataModel(
                organisationId = customisedDataDto?.organisationId ?: "",
                organisationCode = customisedDataDto?.organisationCode ?: "",
                organisationSurveys = customisedDataDto?.organisationSurveyNetworkModels?.map {
                    mapSurveysNetworkToModel(it)
                } ?: emptyList(),
                primaryColour = customisedDataDto?.primaryColour ?: "",
                secondaryColour = customisedDataDto?.secondaryColour ?: "",
                tileData = customisedDataDto?.tileDataNetworkModel?.map { tileDto ->
                    // A column count of 0 is treated as a single column
                    val columnCount = if (tileDto?.itemLayout?.columnCount == 0) 1 else tileDto?.itemLayout?.columnCount
                    // The same rule as in mapFromDto applies: 0 becomes 1 and any other value,
                    // including null, passes through.
                    mapTileNetworkToModel(tileDto, columnCount)
                } ?: emptyList(),
                tileImages = customisedDataDto?.tileImages?.map {
                    mapTileImageNetworkToModel(it)
                } ?: emptyList(),
            )
        } ?: emptyList()

        return GetUserModel(
            appUser = appUserModel,
            customisedData = customisedDataModelList
        )
    }

    fun listToEntityList(modelList: List<LoginResponseModel>): List<LoginResponseDto> {
        return modelList.map { mapToDto(it) }
    }

    /**
     * Each response is mapped in order, so the results of every element are inserted. An empty
     * input returns an empty list and makes no ResultDao calls.
     */
    fun entityListToList(entityList: List<LoginResponseDto>): List<LoginResponseModel> {
        return entityList.map { mapFromDto(it) }
    }
}
