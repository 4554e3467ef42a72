/*
 * Converts data between the business-domain models and their cache counterparts for surveys,
 * contacts, the organisation timestamp, schools, tiles, tile images and results, with one
 * top-level function for each direction. The functions hold no state and can be called in any
 * order. Most copy each property to the same-named property on the other side. The differences are
 * the timestamp's fixed id, the school status default on read, and the tile write path. That path
 * runs each nested contact and survey through the mappers below and stores orderBy and filterBy as
 * their value property.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers

import com.zalmeno.ss.business.domain.model.organisation.ContactModel
import com.zalmeno.ss.business.domain.model.organisation.ItemLayoutModel
import com.zalmeno.ss.business.domain.model.organisation.MetaDataModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.TileImage
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.model.organisation.TimeStampModel
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.model.user.RoleResponseModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ContactCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ItemLayoutCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.MetaDataCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SurveyCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TileCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TileImageCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TimeStampCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.toPayloadDataModel
import com.zalmeno.ss.framework.datasource.cache.model.user.ResultResponseCache
import com.zalmeno.ss.framework.datasource.cache.model.user.RoleCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.user.SchoolCacheModel
import com.zalmeno.ss.organisation.model.toOrganisationDetails
import com.zalmeno.ss.organisation.model.toOrganisationDetailsCache

/**
 * Reads a cached survey back into the domain model. organisationDetails is converted only when
 * present, so a null in the cache stays null in the model.
 */
fun mapSurveysCacheToModel(survey: SurveyCache) = SurveyModel(
    id = survey.id,
    name = survey.name,
    link = survey.link,
    roles = survey.roles,
    username = survey.username,
    created_time = survey.created_time,
    organisationDetails = survey.organisationDetails?.toOrganisationDetails(),
)

/**
 * Inverse of mapSurveysCacheToModel, used for each survey inside a tile's payload when a tile is
 * written to the cache. A null organisationDetails is passed through as null rather than
 * converted.
 */
fun mapSurveysModelToCache(survey: SurveyModel) = SurveyCache(
    id = survey.id,
    name = survey.name,
    link = survey.link,
    roles = survey.roles,
    username = survey.username,
    created_time = survey.created_time,
    organisationDetails = survey.organisationDetails?.toOrganisationDetailsCache()
)

/**
 * Copies all ten contact properties one-to-one, with no defaults or filtering, so whatever nulls
 * or empty values the cache holds reach the model unchanged.
 */
fun mapContactsCacheToModel(contact: ContactCache): ContactModel {
    // Every argument is named, so reordering the constructor parameters of ContactModel would not
    // silently swap values here.
    return ContactModel(
        organisationCode = contact.organisationCode,
        office = contact.office,
        location = contact.location,
        title = contact.title,
        telephone = contact.telephone,
        department = contact.department,
        name = contact.name,
        imageName = contact.imageName,
        email = contact.email,
        link = contact.link,
        )
}

/**
 * Mirror of mapContactsCacheToModel. mapTileModelToCache calls it for every contact in a tile's
 * payload.
 */
fun mapContactsModelToCache(contact: ContactModel): ContactCache {
    // The same ten properties as the read direction, so a contact survives a round trip through
    // the cache with each field unchanged.
    return ContactCache(
        organisationCode = contact.organisationCode,
        office = contact.office,
        location = contact.location,
        title = contact.title,
        telephone = contact.telephone,
        department = contact.department,
        name = contact.name,
        imageName = contact.imageName,
        email = contact.email,
        link = contact.link,
    )
}

/**
 * Only the utc value of the nested timestamp is carried across, rebuilt as a TimeStampModel.
 */
fun mapOrganisationTimeStampCacheToModel(timeStampModel: OrganisationTimeStampCacheEntity): OrganisationTimeStampModel {
    // The id is hard-coded to "1" instead of copied from the entity, so every model produced here
    // has that id whatever the cached entity held.
    return OrganisationTimeStampModel(
        id = "1",
        timestamp = TimeStampModel(timeStampModel.timestamp.utc))
}

/**
 * Write direction of the organisation timestamp. Like the read direction, it keeps only the utc
 * value and replaces the id.
 */
fun mapOrganisationTimeStampModelToCache(timeStampModel: OrganisationTimeStampModel): OrganisationTimeStampCacheEntity {
    // Fixing the id at "1" means every entity this produces has the same id; any id set on the
    // incoming model is dropped.
    return OrganisationTimeStampCacheEntity(
        id = "1",
        timestamp = TimeStampCache(timeStampModel.timestamp.utc))
}

/**
 * Builds the domain school from its cached form. The nested role is rebuilt property by property,
 * because the model and the cache use different role classes.
 */
fun mapSchoolCacheToModel(school: SchoolCacheModel): SchoolModel {
    // Of these properties, only verificationStatus is altered on the way through; all others are
    // copied unchanged.
    return SchoolModel(
        organisationId = school.organisationId,
        organisationCode = school.organisationCode,
        pinCode = school.pinCode,
        imageUrl = school.imageUrl,
        alternateImageUrl = school.alternateImageUrl,
        name = school.name,
        parentId = school.parentId,
        role = RoleResponseModel(
            ageGroup = school.role.ageGroup,
            emailOptional = school.role.emailOptional,
            id = school.role.id,
            name = school.role.name,
            pushChannel = school.role.pushChannel,
            colour = school.role.colour
        ),
        verificationStatus = school.verificationStatus ?: VerificationStatus.APPROVED,
    )
}

/**
 * Write direction for schools. Unlike the read direction, it applies no default to
 * verificationStatus and copies it as is.
 */
fun mapSchoolModelToCache(school: SchoolModel): SchoolCacheModel {
    // A null status stays null in the cache. On the next read it becomes APPROVED, so a school
    // cached with a null status comes back as APPROVED.
    return SchoolCacheModel(
        organisationId = school.organisationId,
        organisationCode = school.organisationCode,
        pinCode = school.pinCode,
        imageUrl = school.imageUrl,
        alternateImageUrl = school.alternateImageUrl,
        name = school.name,
        parentId = school.parentId,
        role = RoleCacheModel(
            ageGroup = school.role.ageGroup,
            emailOptional = school.role.emailOptional,
            id = school.role.id,
            name = school.role.name,
            pushChannel = school.role.pushChannel,
            colour = school.role.colour,
        ),
        verificationStatus = school.verificationStatus,
    )
}

/**
 * The order field, not the cache position, is what reaches TileModel.
 */
fun mapTileCacheToModel(tile: TileCacheModel) = TileModel(
    id = tile.id,
    title = tile.title,
    image = tile.image,
    iconImage = tile.iconImage,
    backgroundColor = tile.backgroundColor,
    textColor = tile.textColor,
    metaDataModel = MetaDataModel(
        payloadDataModel = tile.metadata.payloadData.toPayloadDataModel(),
        type = tile.metadata.type
    ),
    itemLayoutModel = ItemLayoutModel(
        columnCount = tile.itemLayout.columnCount,
        columnSpace = tile.itemLayout.columnSpace
    ),
    order = tile.order,
    isHidden = tile.isHidden,
    parentSectionColumnCount = tile.parentSectionColumnCount
)

/**
 * The index argument is stored as parentSectionColumnCount: the caller passes the tile's column
 * count, which the reverse mapper reads back from the cache.
 */
fun mapTileModelToCache(tile: TileModel, index: Int) = TileCacheModel(
    id = tile.id,
    title = tile.title,
    image = tile.image,
    iconImage = tile.iconImage,
    backgroundColor = tile.backgroundColor,
    textColor = tile.textColor,
    metadata = MetaDataCache(
        payloadData = PayloadDataCache(
            address = tile.metaDataModel.payloadDataModel.address,
            contacts = tile.metaDataModel.payloadDataModel.contactModels.map {
                // Each contact in the payload is converted with the contact mapper above. The
                // mapping keeps list order, and an empty list yields an empty list.
                mapContactsModelToCache(
                    it
                )
            },
            headerImage = tile.metaDataModel.payloadDataModel.headerImage,
            latitude = tile.metaDataModel.payloadDataModel.latitude,
            longitude = tile.metaDataModel.payloadDataModel.longitude,
            name = tile.metaDataModel.payloadDataModel.name,
            playlistId = tile.metaDataModel.payloadDataModel.playlistId,
            surveys = tile.metaDataModel.payloadDataModel.surveyModels.map {
                // Surveys go through mapSurveysModelToCache one by one, so each survey's nested
                // organisationDetails is converted to its cache form as well.
                mapSurveysModelToCache(
                    it
                )
            },
            twitterId = tile.metaDataModel.payloadDataModel.twitterId,
            url = tile.metaDataModel.payloadDataModel.url,
            headerTitle = tile.metaDataModel.payloadDataModel.headerTitle,
            childMenuKey = tile.metaDataModel.payloadDataModel.childMenuKey,
            clubState = tile.metaDataModel.payloadDataModel.clubState,
            courseGroupKey = tile.metaDataModel.payloadDataModel.courseGroupKey,
            phoneNumber = tile.metaDataModel.payloadDataModel.phoneNumber,

            email = tile.metaDataModel.payloadDataModel.email,
            channelId = tile.metaDataModel.payloadDataModel.channelId,
            roleAdminIds = tile.metaDataModel.payloadDataModel.roleAdminIds,
            pageId = tile.metaDataModel.payloadDataModel.pageId,
            popupId = tile.metaDataModel.payloadDataModel.popupId,

            directoryType = tile.metaDataModel.payloadDataModel.directoryType,
            headerDescription = tile.metaDataModel.payloadDataModel.headerDescription,
            submittedFormFilterId = tile.metaDataModel.payloadDataModel.submittedFormFilterId,
            orderBy = tile.metaDataModel.payloadDataModel.orderBy.value,
            filterBy = tile.metaDataModel.payloadDataModel.filterBy.value,
            filterPlaceholder = tile.metaDataModel.payloadDataModel.filterPlaceholder,
        ),
        type = tile.metaDataModel.type,
    ),
    itemLayout = ItemLayoutCache(
        columnCount = tile.itemLayoutModel.columnCount,
        columnSpace = tile.itemLayoutModel.columnSpace
    ),
    order = tile.order,
    isHidden = tile.isHidden,
    parentSectionColumnCount = index
)

/**
 * A tile image is just an id and an imageUrl, copied straight across in both directions.
 */
fun mapTileImageCacheToModel(tileImage: TileImageCache) = TileImage(
    id = tileImage.id,
    imageUrl = tileImage.imageUrl,
)

/**
 * Inverse of mapTileImageCacheToModel, with the same two properties and no transformation.
 */
fun mapTileImageToCacheModel(tileImage: TileImage) = TileImageCache(
    id = tileImage.id,
    imageUrl = tileImage.imageUrl,
)

/**
 * Copies all seventeen result properties by name. No field is computed, defaulted or dropped, so
 * the model matches the cached record exactly.
 */
fun mapResultCacheToModel(result: ResultResponseCache) = ResultResponseModel(
    certificateScore = result.certificateScore,
    certificateUrl = result.certificateUrl,
    course = result.course,
    courseName = result.courseName,
    module = result.module,
    moduleName = result.moduleName,
    roleName = result.roleName,
    roleColour = result.roleColour,
    organisationName = result.organisationName,
    organisationCode = result.organisationCode,
    score = result.score,
    submitTime = result.submitTime,
    submittedName = result.submittedName,
    userId = result.userId,
    questionUrl = result.questionUrl,
    testName = result.testName,
    isCPD = result.isCPD,
)

/**
 * Write direction for results, property for property the same as mapResultCacheToModel. A result
 * therefore round-trips through the cache unchanged.
 */
fun mapResultModelToCache(result: ResultResponseModel) = ResultResponseCache(
    certificateScore = result.certificateScore,
    certificateUrl = result.certificateUrl,
    course = result.course,
    courseName = result.courseName,
    module = result.module,
    moduleName = result.moduleName,
    roleName = result.roleName,
    roleColour = result.roleColour,
    organisationName = result.organisationName,
    organisationCode = result.organisationCode,
    score = result.score,
    submitTime = result.submitTime,
    submittedName = result.submittedName,
    userId = result.userId,
    questionUrl = result.questionUrl,
    testName = result.testName,
    isCPD = result.isCPD,
)
