/*
 * Converts network DTOs for results, schools, surveys, contacts, themes, timestamps and tiles into
 * domain models, and converts results, schools and surveys back. Each network-to-model function
 * takes a nullable DTO and fills any missing field with an empty string, zero, false, an empty
 * list or a fixed enum value, so callers get a non-null model even from a null or partial
 * response. The result and school model-to-network functions copy most values across unchanged,
 * nulls included. The survey one writes empty defaults instead. mapTileNetworkToModel is the
 * deepest path: it calls mapContactsNetworkToModel and mapSurveysNetworkToModel for each nested
 * list entry, and the survey mapper calls the organisation-details extensions. The functions hold
 * no shared state, so they can be called in any order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers

import android.util.Log

import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.domain.model.organisation.BackgroundModel
import com.zalmeno.ss.business.domain.model.organisation.ComponentStyleModel
import com.zalmeno.ss.business.domain.model.organisation.ContactModel
import com.zalmeno.ss.business.domain.model.organisation.InterfaceModel
import com.zalmeno.ss.business.domain.model.organisation.InterfaceStylingModel
import com.zalmeno.ss.business.domain.model.organisation.ItemLayoutModel
import com.zalmeno.ss.business.domain.model.organisation.MetaDataModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.business.domain.model.organisation.PayloadDataModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.TextModel
import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.model.organisation.TileImage
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.model.organisation.TimeStampModel
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.model.user.RoleResponseModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.framework.datasource.network.model.organisation.ContactNetworkModel
import com.zalmeno.ss.framework.datasource.network.model.organisation.LayOutPayLoadNetworkModel
import com.zalmeno.ss.framework.datasource.network.model.organisation.OrganisationTimeStampDto
import com.zalmeno.ss.framework.datasource.network.model.organisation.SurveyNetworkModel
import com.zalmeno.ss.framework.datasource.network.model.organisation.TileImageNetwork
import com.zalmeno.ss.framework.datasource.network.model.organisation.TileNetworkModel
import com.zalmeno.ss.framework.datasource.network.model.user.ResultResponseDto
import com.zalmeno.ss.framework.datasource.network.model.user.RoleResponseDto
import com.zalmeno.ss.framework.datasource.network.model.user.SchoolResponseDto

import com.zalmeno.ss.organisation.model.toOrganisationDetails
import com.zalmeno.ss.organisation.model.toOrganisationDetailsDto

/**
 * Every string goes through orEmpty, score falls back to 0 and isCPD to false. A null dto
 * therefore gives an all-blank result, and a partial one keeps whatever was present. For example,
 * a dto with courseName "Maths" and score null maps to courseName "Maths" and score 0.
 */
fun mapResultNetworkToModel(dto: ResultResponseDto?): ResultResponseModel {
    return ResultResponseModel(
        certificateScore = dto?.certificateScore.orEmpty(),
        certificateUrl = dto?.certificateUrl.orEmpty(),
        course = dto?.course.orEmpty(),
        courseName = dto?.courseName.orEmpty(),
        module = dto?.module.orEmpty(),
        moduleName = dto?.moduleName.orEmpty(),
        roleName = dto?.roleName.orEmpty(),
        roleColour = dto?.roleColour.orEmpty(),
        organisationName = dto?.organisationName.orEmpty(),
        organisationCode = dto?.organisationCode.orEmpty(),
        score = dto?.score ?: 0,
        submitTime = dto?.submitTime.orEmpty(),
        submittedName = dto?.submittedName.orEmpty(),
        userId = dto?.userId.orEmpty(),
        questionUrl = dto?.questionUrl.orEmpty(),
        testName = dto?.testName.orEmpty(),
        isCPD = dto?.isCPD ?: false
    )
}

/**
 * Values are copied directly, so a null model produces a DTO whose fields are all null except
 * isCPD, which is forced to false. A result read through mapResultNetworkToModel and sent back
 * here carries "" rather than null for fields the server never sent.
 */
fun mapResultModelToNetwork(model: ResultResponseModel?): ResultResponseDto {
    return ResultResponseDto(
        course = model?.course,
        courseName = model?.courseName,
        module = model?.module,
        moduleName = model?.moduleName,
        testName = model?.testName,
        score = model?.score,
        certificateScore = model?.certificateScore,
        certificateUrl = model?.certificateUrl,
        questionUrl = model?.questionUrl,
        userId = model?.userId,
        roleName = model?.roleName,
        roleColour = model?.roleColour,
        organisationName = model?.organisationName,
        organisationCode = model?.organisationCode,
        submittedName = model?.submittedName,
        submitTime = model?.submitTime,
        isCPD = model?.isCPD ?: false
    )
}

/**
 * A RoleResponseDto is always built, even when the model or its role is null, so the DTO never has
 * a null role, only one with null fields. A missing verificationStatus becomes APPROVED, the same
 * default the reverse mapper applies.
 */
fun mapSchoolModelToNetwork(model: SchoolModel?): SchoolResponseDto {
    return SchoolResponseDto(
        imageUrl = model?.imageUrl,
        alternateImageUrl = model?.alternateImageUrl,
        name = model?.name,
        organisationId = model?.organisationId,
        parentId = model?.parentId,
        pinCode = model?.pinCode,
        role = RoleResponseDto(
            ageGroup = model?.role?.ageGroup,
            emailOptional = model?.role?.emailOptional,
            id = model?.role?.id,
            name = model?.role?.name,
            pushChannel = model?.role?.pushChannel,
            colour = model?.role?.colour
        ),
        organisationCode = model?.organisationCode,
        verificationStatus = model?.verificationStatus ?: VerificationStatus.APPROVED
    )
}

/**
 * Strings default to empty, emailOptional to false and verificationStatus to APPROVED. A null dto
 * therefore yields an approved school with blank fields and a blank but non-null role.
 */
fun mapSchoolNetworkToModel(dto: SchoolResponseDto?): SchoolModel {
    // Runs on every call before mapping and logs the alternate image URL, or the fixed fallback
    // text when the dto or the URL is null.
    Log.d("Mapper", dto?.alternateImageUrl ?: "Empty Alt URL")
    return SchoolModel(
        imageUrl = dto?.imageUrl.orEmpty(),
        alternateImageUrl = dto?.alternateImageUrl.orEmpty(),
        name = dto?.name.orEmpty(),
        organisationId = dto?.organisationId.orEmpty(),
        organisationCode = dto?.organisationCode.orEmpty(),
        parentId = dto?.parentId.orEmpty(),
        pinCode = dto?.pinCode.orEmpty(),
        role = RoleResponseModel(
            ageGroup = dto?.role?.ageGroup.orEmpty(),
            emailOptional = dto?.role?.emailOptional ?: false,
            id = dto?.role?.id.orEmpty(),
            name = dto?.role?.name.orEmpty(),
            colour = dto?.role?.colour.orEmpty(),
            pushChannel = dto?.role?.pushChannel.orEmpty()
        ),
        verificationStatus = dto?.verificationStatus ?: VerificationStatus.APPROVED
    )
}

/**
 * Always returns a new object, never null. organisationDetails stays null when absent because of
 * the safe call before toOrganisationDetailsDto.
 */
fun mapSurveysModelToNetwork(model: SurveyModel?): SurveyNetworkModel? {
    // Missing strings become "" and roles becomes an empty list. Unlike the result and school
    // model-to-network mappers, this one sends blank values rather than nulls.
    return SurveyNetworkModel(
        created_time = model?.created_time ?: "",
        id = model?.id ?: "",
        link = model?.link ?: "",
        name = model?.name ?: "",
        roles = model?.roles ?: listOf(),
        username = model?.username ?: "",
        organisationDetails = model?.organisationDetails?.toOrganisationDetailsDto()
    )
}

/**
 * toOrganisationDetails is called here without a safe call, so it must accept a nullable receiver. Any default
 * for missing organisation details comes from that extension rather than from this function.
 */
fun mapSurveysNetworkToModel(model: SurveyNetworkModel?): SurveyModel {
    // Uses the same empty defaults as mapSurveysModelToNetwork, so a null survey and a survey with
    // every field missing map to equal values for all fields except organisationDetails, which
    // comes from the extension.
    return SurveyModel(
        created_time = model?.created_time ?: "",
        id = model?.id ?: "",
        link = model?.link ?: "",
        name = model?.name ?: "",
        roles = model?.roles ?: listOf(),
        username = model?.username ?: "",
        organisationDetails = model?.organisationDetails.toOrganisationDetails()
    )
}

/**
 * Each of the ten fields falls back to "", so a null contact becomes a ContactModel of empty
 * strings rather than being skipped. mapTileNetworkToModel calls this once for every entry in a
 * tile's contact list.
 */
fun mapContactsNetworkToModel(model: ContactNetworkModel?): ContactModel {
    return ContactModel(
        organisationCode = model?.organisationCode ?: "",
        office = model?.office ?: "",
        location = model?.location ?: "",
        title = model?.title ?: "",
        telephone = model?.telephone ?: "",
        department = model?.department ?: "",
        name = model?.name ?: "",
        imageName = model?.imageName ?: "",
        email = model?.email ?: "",
        link = model?.link ?: "",
    )
}

/**
 * Reads the four theme sections once up front so each nested model checks only its own section. A
 * null model, a null theme or any missing section yields "" colours and isGradient false rather
 * than failing.
 */
fun mapThemeNetworkToModel(model: LayOutPayLoadNetworkModel?): ThemeModel {
    val background = model?.themeNetworkModel?.background
    // mainColours feeds InterfaceModel and text feeds TextModel, whose field names add "Text" to
    // the network names; for example, text.primaryColor becomes primaryTextColor.
    val mainColors = model?.themeNetworkModel?.mainColours
    val text = model?.themeNetworkModel?.text
    val componentStyles = model?.themeNetworkModel?.interfaceStyling

    // Colours default to "", but the corner radii of all thirteen ComponentStyleModel entries are
    // passed through as they are. A missing radius therefore stays null for readers of the style
    // to handle. For example, a popup section with only cornerRadius gives a popup style with that
    // radius and a null innerCornerRadius.
    return ThemeModel(
        backgroundModel = BackgroundModel(
            isGradient = background?.isGradient ?: false,
            mainColor = background?.mainColor ?: "",
            secondaryColor = background?.secondaryColor ?: "",
        ),
        interfaceModel = InterfaceModel(
            accentColor = mainColors?.accentColor ?: "",
            primaryColor = mainColors?.primaryColor ?: "",
            secondaryColor = mainColors?.secondaryColor ?: "",
        ),
        textModel = TextModel(
            primaryTextColor = text?.primaryColor ?: "",
            secondaryTextColor = text?.secondaryColor ?: "",
            toolbarTextColor = text?.toolbarColor ?: "",
            headerTextColor = text?.headerColor ?: ""
        ),
        interfaceStylingModel = InterfaceStylingModel(
            carousel = ComponentStyleModel(
                componentStyles?.carousel?.cornerRadius,
                componentStyles?.carousel?.innerCornerRadius
            ),
            miniCarousel = ComponentStyleModel(
                componentStyles?.miniCarousel?.cornerRadius,
                componentStyles?.miniCarousel?.innerCornerRadius
            ),
            list = ComponentStyleModel(
                componentStyles?.list?.cornerRadius,
                componentStyles?.list?.innerCornerRadius
            ),
            grid = ComponentStyleModel(
                componentStyles?.grid?.cornerRadius,
                componentStyles?.grid?.innerCornerRadius
            ),
            slate = ComponentStyleModel(
                componentStyles?.slate?.cornerRadius,
                componentStyles?.slate?.innerCornerRadius
            ),
            card = ComponentStyleModel(
                componentStyles?.card?.cornerRadius,
                componentStyles?.card?.innerCornerRadius
            ),
            button = ComponentStyleModel(
                componentStyles?.button?.cornerRadius,
                componentStyles?.button?.innerCornerRadius
            ),
            tag = ComponentStyleModel(
                componentStyles?.tag?.cornerRadius,
                componentStyles?.tag?.innerCornerRadius
            ),
            searchBar = ComponentStyleModel(
                componentStyles?.searchBar?.cornerRadius,
                componentStyles?.searchBar?.innerCornerRadius
            ),
            popup = ComponentStyleModel(
                componentStyles?.popup?.cornerRadius,
                componentStyles?.popup?.innerCornerRadius
            ),
            menu = ComponentStyleModel(
                componentStyles?.menu?.cornerRadius,
                componentStyles?.menu?.innerCornerRadius
            ),
            textBox = ComponentStyleModel(
                componentStyles?.textBox?.cornerRadius,
                componentStyles?.textBox?.innerCornerRadius
            ),
            textField = ComponentStyleModel(
                componentStyles?.textField?.cornerRadius,
                componentStyles?.textField?.innerCornerRadius
            ),
        )
    )
}

/**
 * Unlike the other mappers, the parameter is non-null, so the caller must supply a DTO with its
 * timestamp. Only the utc value is carried into the model.
 */
fun mapOrganisationTimeStampNetworkToModel(timeStampModel: OrganisationTimeStampDto): OrganisationTimeStampModel {
    val timestamp = TimeStampModel(utc = timeStampModel.timestamp.utc);
    // The first argument is always an empty string, so that field of the returned model is never
    // filled from the DTO.
    return OrganisationTimeStampModel("", timestamp);
}

/**
 * Both fields stay nullable, so a null network image gives a TileImage whose id and imageUrl are
 * both null, with no empty-string defaults.
 */
fun mapTileImageNetworkToModel(network: TileImageNetwork?): TileImage {
    return TileImage(
        id = network?.id,
        imageUrl = network?.imageUrl
    )
}

/**
 * type becomes parentSectionColumnCount and defaults to 1 when null, while order and layout counts
 * default to 0. orderBy and filterBy take the first enum entry whose value equals the network
 * string. An unrecognised or missing value falls back to DirectoryOrder.UNKNOWN or FilterType.NONE
 * instead of throwing. For example, a null orderBy only matches an entry whose value is null.
 */
fun mapTileNetworkToModel(model: TileNetworkModel?, type: Int?): TileModel {
    return TileModel(
        // An empty id is treated as missing
        id = if (model?.id?.isEmpty() == true) null else model?.id,
        title = model?.title ?: "",
        image = model?.image ?: "",
        iconImage = model?.iconImage ?: "",
        backgroundColor = model?.backgroundColor ?: "",
        textColor = model?.textColor ?: "",
        itemLayoutModel = model?.itemLayout.let {
            // let is called without a safe call, so this block also runs when itemLayout is null.
            // Every tile therefore gets an ItemLayoutModel, with columnCount 0 and columnSpace 0
            // in that case. The metadata block below works the same way, so a tile never has a
            // null MetaDataModel.
            ItemLayoutModel(
                columnCount = it?.columnCount ?: 0,
                columnSpace = it?.columnSpace ?: 0
            )
        },
        order = model?.order ?: 0,
        isHidden = model?.isHidden ?: false,
        parentSectionColumnCount = type ?: 1,
        metaDataModel = model?.metadata.let { metadata ->
            MetaDataModel(
                payloadDataModel = PayloadDataModel(
                    address = metadata?.payloadDataNetworkModel?.address ?: "",
                    contactModels = metadata?.payloadDataNetworkModel?.contactNetworkModels?.map { mapContactsNetworkToModel(it) }
                        ?: listOf(),
                    headerImage = metadata?.payloadDataNetworkModel?.headerImage ?: "",
                    latitude = metadata?.payloadDataNetworkModel?.latitude ?: 0.0,
                    longitude = metadata?.payloadDataNetworkModel?.longitude ?: 0.0,
                    name = metadata?.payloadDataNetworkModel?.name ?: "",
                    playlistId = metadata?.payloadDataNetworkModel?.playlistId ?: "",
                    surveyModels = metadata?.payloadDataNetworkModel?.surveyNetworkModels?.map {
                        // Each survey goes through mapSurveysNetworkToModel, which also converts
                        // its organisation details. A null survey list becomes an empty list, and
                        // latitude and longitude default to 0.0. roleAdminIds is passed through
                        // without a default, so it can still be null in the model.
                        mapSurveysNetworkToModel(
                            it
                        )
                    } ?: listOf(),
                    twitterId = metadata?.payloadDataNetworkModel?.twitterId ?: "",
                    url = metadata?.payloadDataNetworkModel?.url ?: "",
                    headerTitle = metadata?.payloadDataNetworkModel?.headerTitle ?: "",
                    childMenuKey = metadata?.payloadDataNetworkModel?.childMenuKey ?: "",
                    clubState = metadata?.payloadDataNetworkModel?.clubState ?: "",
                    courseGroupKey = metadata?.payloadDataNetworkModel?.courseGroupKey ?: "",
                    phoneNumber = metadata?.payloadDataNetworkModel?.phoneNumber ?: "",
                    email = metadata?.payloadDataNetworkModel?.email ?: "",
                    channelId = metadata?.payloadDataNetworkModel?.channelId ?: "",
                    roleAdminIds = metadata?.payloadDataNetworkModel?.roleAdminIds,
                    pageId = metadata?.payloadDataNetworkModel?.pageId ?: "",
                    popupId = metadata?.payloadDataNetworkModel?.popupId ?: "",
                    directoryType = metadata?.payloadDataNetworkModel?.directoryType ?: "",
                    headerDescription = metadata?.payloadDataNetworkModel?.headerDescription ?: "",
                    submittedFormFilterId = metadata?.payloadDataNetworkModel?.submittedFormFilterId
                        ?: "",
                    orderBy = DirectoryOrder.entries.firstOrNull { it.value == metadata?.payloadDataNetworkModel?.orderBy } ?: DirectoryOrder.UNKNOWN,
                    filterBy = FilterType.entries.firstOrNull { it.value == metadata?.payloadDataNetworkModel?.filterBy } ?: FilterType.NONE,
                    filterPlaceholder = metadata?.payloadDataNetworkModel?.filterPlaceholder
                        ?: "",
                    headerVideoId = metadata?.payloadDataNetworkModel?.headerVideoId ?: "",
                    flowchartId = metadata?.payloadDataNetworkModel?.flowchartId ?: "",
                    webRenderType = metadata?.payloadDataNetworkModel?.webRenderType ?: ""
                ),
                type = metadata?.type ?: ""
            )
        }
    )
}
