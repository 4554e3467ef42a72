/*
 * Converts cached login responses, and the app user stored alongside them, into domain models and
 * back. Each cached response holds a list of customised organisation entries, and each entry has
 * nested surveys, tiles and tile images. The read paths turn those nested lists into domain lists
 * with the shared top-level mapping functions, then rebuild every entry by position. The write
 * path maps each entry directly. User conversion fills absent lists and the topic action with
 * defaults on read. Single-object methods are also applied element-wise by the two list helpers at
 * the end.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.user

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.mappers.mapResultCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSchoolCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapResultModelToCache
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSchoolModelToCache
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSurveysModelToCache
import com.zalmeno.ss.framework.datasource.cache.mappers.mapTileModelToCache
import com.zalmeno.ss.framework.datasource.cache.mappers.mapTileImageToCacheModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSurveysCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapTileCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapTileImageCacheToModel
import com.zalmeno.ss.framework.datasource.cache.model.user.AppUserCache
import com.zalmeno.ss.framework.datasource.cache.model.user.CustomisedDataCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.user.LoginResponseCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.user.LoginResponseCacheEntityAndAppUserCache
import com.zalmeno.ss.user.model.TopicSubscriptionAction

/**
 * Reading is done by mapFromDto and mapLoginResponseCacheEntityAndAppUserCache, and writing by
 * mapToDto, mapCustomisedTileDataModelsToCustomisedDataCacheModel and mapAppUserToCacheModel.
 */
class LoginResponseCacheMapper : EntityMapper<LoginResponseCacheEntity, LoginResponseModel> {

    /**
     * The nested surveys, tiles and images are first mapped into three separate lists of lists,
     * each in the same order as customisedTileDataCacheModel, so that index i in each list belongs
     * to entry i.
     */
    override fun mapFromDto(entity: LoginResponseCacheEntity): LoginResponseModel {
//      Map surveys
        val surveys = entity.customisedTileDataCacheModel.map { customisedTileDataCacheModel ->
            customisedTileDataCacheModel.surveys.map { surveyCache ->
                mapSurveysCacheToModel(surveyCache)
            }
        }
        //      Map tiles
        val tiles = entity.customisedTileDataCacheModel.map { customisedTileDataCacheModel ->
            customisedTileDataCacheModel.tileData.map { tileCacheEntity ->
                mapTileCacheToModel(
                    tileCacheEntity
                )
            }
        }
        //      Map tileImages
        val tileImages = entity.customisedTileDataCacheModel.map { customisedTileDataCacheModel ->
            customisedTileDataCacheModel.tileImages.map { tileImagesCache ->
                mapTileImageCacheToModel(tileImagesCache)
            }
        }

        // Index alignment holds because all three lists come from mapping the same source list.
        // For example, with entries A (3 surveys) and B (0 surveys), surveys is [[s1,s2,s3], []],
        // so B gets the empty list. Wrapping the mapped list in listOf and then flattening returns
        // the same list of entries.
        val customisedDataModel = listOf(
            entity.customisedTileDataCacheModel.mapIndexed { index, customisedDataCacheModel ->
                CustomisedDataModel(
                    organisationId = customisedDataCacheModel.organisationId,
                    organisationCode = customisedDataCacheModel.organisationCode,
                    organisationSurveys = surveys[index],
                    primaryColour = customisedDataCacheModel.primaryColour,
                    secondaryColour = customisedDataCacheModel.secondaryColour,
                    tileData = tiles[index],
                    tileImages = tileImages[index]
                )
            }
        ).flatten()

        // Only the tokens and the rebuilt customised entries are carried over, so the cache key is
        // dropped.
        return LoginResponseModel(
            accessToken = entity.accessToken,
            refreshToken = entity.refreshToken,
            customisedTileDataModel = customisedDataModel
        )
    }

    /**
     * The primary key is always the literal "1", so every entity produced here has the same key,
     * whatever the tokens.
     */
    override fun mapToDto(domainModel: LoginResponseModel): LoginResponseCacheEntity {
        return LoginResponseCacheEntity(
            primaryKey = "1",
            accessToken = domainModel.accessToken,
            refreshToken = domainModel.refreshToken,
            customisedTileDataCacheModel = mapCustomisedTileDataModelsToCustomisedDataCacheModel(domainModel.customisedTileDataModel)
        )
    }

    /**
     * Maps each organisation entry and its nested surveys, tiles and tile images in place, keeping
     * the list order. Public, so callers can convert the entries without a whole login response.
     */
    fun mapCustomisedTileDataModelsToCustomisedDataCacheModel(customisedTileDataModels: List<CustomisedDataModel>): List<CustomisedDataCacheModel> {
        // An empty input gives an empty list; mapping an empty list would give the same result.
        return if (customisedTileDataModels.isEmpty()) {
            emptyList()
        } else {
            // Each tile's column count is read from its itemLayoutModel and passed to
            // mapTileModelToCache as a separate argument.
            customisedTileDataModels.map { customisedTileDataModel ->
                CustomisedDataCacheModel(
                    organisationId = customisedTileDataModel.organisationId,
                    organisationCode = customisedTileDataModel.organisationCode,
                    surveys = customisedTileDataModel.organisationSurveys.map { surveyModel ->
                        mapSurveysModelToCache(
                            surveyModel
                        )
                    },
                    primaryColour = customisedTileDataModel.primaryColour,
                    secondaryColour = customisedTileDataModel.secondaryColour,
                    tileData = customisedTileDataModel.tileData.map { tileModel ->
                        mapTileModelToCache(
                            tileModel, tileModel.itemLayoutModel.columnCount
                        )
                    },
                    tileImages = customisedTileDataModel.tileImages.map { tileImage ->
                        mapTileImageToCacheModel(tileImage)
                    }
                )
            }
        }
    }

    /**
     * Repeats mapFromDto's positional rebuild of the customised entries for the login part of the
     * combined cache record, then also converts the attached app user. The two results are
     * returned together.
     */
    fun mapLoginResponseCacheEntityAndAppUserCache(loginResponseCacheEntityAndAppUserCache: LoginResponseCacheEntityAndAppUserCache): LoginResponseModelAndAppUserModel {

        //map login to model
        //      Map surveys
        val surveys =
            loginResponseCacheEntityAndAppUserCache.loginResponseCacheEntity.customisedTileDataCacheModel.map { customisedTileDataCacheModel ->
                customisedTileDataCacheModel.surveys.map { surveyCache ->
                    mapSurveysCacheToModel(surveyCache)
                }
            }
        //      Map tiles
        val tiles =
            loginResponseCacheEntityAndAppUserCache.loginResponseCacheEntity.customisedTileDataCacheModel.map { customisedTileDataCacheModel ->
                customisedTileDataCacheModel.tileData.map { tileCacheEntity ->
                    mapTileCacheToModel(
                        tileCacheEntity
                    )
                }
            }
        //      Map tileImages
        val tileImages =
            loginResponseCacheEntityAndAppUserCache.loginResponseCacheEntity.customisedTileDataCacheModel.map { customisedTileDataCacheModel ->
                customisedTileDataCacheModel.tileImages.map { tileImagesCache ->
                    mapTileImageCacheToModel(tileImagesCache)
                }
            }

        // Same alignment rule as in mapFromDto: surveys, tiles and tileImages were each mapped
        // from this same list in order, so index selects the matching nested lists.
        val customisedDataModel = listOf(
            loginResponseCacheEntityAndAppUserCache.loginResponseCacheEntity.customisedTileDataCacheModel
                .mapIndexed { index, customisedDataCacheModel ->
                    CustomisedDataModel(
                        organisationId = customisedDataCacheModel.organisationId,
                        organisationCode = customisedDataCacheModel.organisationCode,
                        organisationSurveys = surveys[index],
                        primaryColour = customisedDataCacheModel.primaryColour,
                        secondaryColour = customisedDataCacheModel.secondaryColour,
                        tileData = tiles[index],
                        tileImages = tileImages[index]
                    )
                }).flatten()

        // Assembled from the tokens and the rebuilt entries only, like mapFromDto.
        val loginResponseModel = LoginResponseModel(
            accessToken = loginResponseCacheEntityAndAppUserCache.loginResponseCacheEntity.accessToken,
            refreshToken = loginResponseCacheEntityAndAppUserCache.loginResponseCacheEntity.refreshToken,
            customisedTileDataModel = customisedDataModel
        )
        // The appUser field is nullable on the combined record. The !! throws NullPointerException
        // when no user is attached, so callers must supply a record that has one.
        val appUserModel = mapAppCacheModelAppUser(loginResponseCacheEntityAndAppUserCache.appUser!!)

        // Pairs the login model with the user model in one return value.
        return LoginResponseModelAndAppUserModel(loginResponseModel, appUserModel)
    }


    /**
     * Cache-to-domain user conversion that turns absent fields into defaults. Null results,
     * schools, boards and topics become empty lists, null unread notifications become an empty
     * ArrayList, and a null topic action becomes NONE. Every other field is copied as is.
     */
    private fun mapAppCacheModelAppUser(appUserModel: AppUserCache): AppUserModel {

        // Map results
        val resultsModel = appUserModel.results
            ?.map { resultResponseCacheItem ->
                mapResultCacheToModel(
                    resultResponseCacheItem
                )
            }?.toMutableList() ?: listOf()

        // Map schools
        val schoolModel = appUserModel.schools?.map { schoolItem ->
            mapSchoolCacheToModel(
                schoolItem
            )
        } ?: listOf()


        // Scalar fields such as password, timestamps, ttl and _etag pass through unchanged.
        return AppUserModel(

            password = appUserModel.password,
            name = appUserModel.name,
            username = appUserModel.username,
            createdTime = appUserModel.createdTime,
            updatedTime = appUserModel.updatedTime,
            schools = schoolModel,
            results = resultsModel,
            email = appUserModel.email,
            tutorialCompleted = appUserModel.tutorialCompleted,
            id = appUserModel.id,
            schema = appUserModel.schema,
            ttl = appUserModel.ttl,
            _etag = appUserModel._etag,
            isAnonymous = appUserModel.isAnonymous,
            boards = appUserModel.boards ?: listOf(),
            topics = appUserModel.topics ?: listOf(),
            unreadNotifications = arrayListOf<String>().apply {
                // orEmpty lets a null cached list still produce a fresh, empty mutable list.
                // Otherwise the notifications are copied into a new list.
                addAll(appUserModel.unreadNotifications.orEmpty())
            },
            topicSubscriptionAction = appUserModel.topicSubscriptionAction
                ?: TopicSubscriptionAction.NONE
        )
    }

    /**
     * Domain-to-cache user conversion. Results and schools are mapped one by one, while boards,
     * topics and unreadNotifications are passed through as the same list references.
     */
    fun mapAppUserToCacheModel(appUserModel: AppUserModel): AppUserCache {

        // Map results
        val resultsModel = appUserModel.results.map { resultResponseItem ->
            mapResultModelToCache(
                resultResponseItem
            )
        }.toList()

        // Map schools
        val schoolModel = appUserModel.schools.map { schoolItem ->
            mapSchoolModelToCache(
                schoolItem
            )
        }.toList()

        // Only topicSubscriptionAction gets a default here: a null value is stored as NONE,
        // matching the default used when reading.
        return AppUserCache(
            password = appUserModel.password,
            name = appUserModel.name,
            username = appUserModel.username,
            createdTime = appUserModel.createdTime,
            updatedTime = appUserModel.updatedTime,
            schools = schoolModel,
            results = resultsModel,
            email = appUserModel.email,
            tutorialCompleted = appUserModel.tutorialCompleted,
            id = appUserModel.id,
            schema = appUserModel.schema,
            ttl = appUserModel.ttl,
            _etag = appUserModel._etag,
            isAnonymous = appUserModel.isAnonymous,
            boards = appUserModel.boards,
            topics = appUserModel.topics,
            unreadNotifications = appUserModel.unreadNotifications,
            topicSubscriptionAction = appUserModel.topicSubscriptionAction
                ?: TopicSubscriptionAction.NONE
        )


    }

    /**
     * Applies mapFromDto to each entity in order, and returns an empty list for empty input.
     */
    fun entityListToList(entities: List<LoginResponseCacheEntity>): List<LoginResponseModel> {
        return entities.map { mapFromDto(it) }
    }

    /**
     * Applies mapToDto to each model, so every resulting entity carries primary key "1".
     */
    fun listToEntityList(entityList: List<LoginResponseModel>): List<LoginResponseCacheEntity> {
        return entityList.map { mapToDto(it) }
    }
}
