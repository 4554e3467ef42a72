/*
 * Turns organisation network payloads into domain models and, for the layout payload, also
 * rewrites the locally stored pages, forms, popups, their elements and the news categories.
 * mapPayloadNetworkModelToDomainModel first empties the tables in a blocking call. It then starts
 * background work that maps forms before pages and popups, gathers every row into plain lists
 * through small add callbacks, and finally inserts the twelve lists in parallel. All background
 * work runs on one IO scope under a SupervisorJob, and each failure is printed by a handler
 * instead of reaching the caller. mapFromDto and mapFromEntityList only build models and touch no
 * storage.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import app.page.Identifiable
import app.filetype.toFileType
import app.news.db.CategoryStore
import app.pages.PageDao
import app.pages.PageElementsDao
import app.popups.dao.PopupDao
import app.popups.dao.PopupElementDao
import com.zalmeno.ss.business.domain.model.organisation.ContentItemModel
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.domain.model.organisation.GroupModel
import com.zalmeno.ss.business.domain.model.organisation.ItemLayoutModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.LogoUrlsModel
import com.zalmeno.ss.business.domain.model.organisation.MetaDataModel
import com.zalmeno.ss.business.domain.model.organisation.ModuleModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationDetailsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.PageModel
import com.zalmeno.ss.business.domain.model.organisation.ParentModel
import com.zalmeno.ss.business.domain.model.organisation.PayloadDataModel
import com.zalmeno.ss.business.domain.model.organisation.QuizContentItemModel
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.business.domain.model.organisation.RoleModel
import com.zalmeno.ss.business.domain.model.organisation.SectionDataModel
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao
import com.zalmeno.ss.core.elements.dao.ElementOptionDao
import com.zalmeno.ss.core.elements.dao.FormElementDao
import com.zalmeno.ss.core.elements.dao.ImageDataDao
import com.zalmeno.ss.core.elements.dao.OptionDataDao
import com.zalmeno.ss.core.elements.dto.ElementDto
import com.zalmeno.ss.core.elements.dto.toElementEntity
import com.zalmeno.ss.core.elements.entities.ElementEntity
import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity
import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity
import com.zalmeno.ss.core.elements.entities.ElementOptionEntity
import com.zalmeno.ss.core.elements.entities.FileDataEntity
import com.zalmeno.ss.core.elements.entities.FormElementEntity
import com.zalmeno.ss.core.elements.entities.ImageDataEntity
import com.zalmeno.ss.core.elements.entities.OptionDataEntity
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.page.dto.FormDto
import com.zalmeno.ss.core.page.dto.generateId
import com.zalmeno.ss.core.page.dto.PageDto
import com.zalmeno.ss.core.page.dto.toPageEntity
import com.zalmeno.ss.core.page.entities.PageElementsEntity
import com.zalmeno.ss.core.page.entities.PageEntity
import com.zalmeno.ss.form.model.FormIdentifiers
import com.zalmeno.ss.framework.datasource.network.mappers.mapContactsNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.mapSurveysNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.mapThemeNetworkToModel
import com.zalmeno.ss.framework.datasource.network.model.organisation.LayOutPayLoadNetworkModel
import com.zalmeno.ss.framework.datasource.network.model.organisation.OrganisationDto
import com.zalmeno.ss.framework.datasource.network.model.organisation.PayloadDataDto
import com.zalmeno.ss.popups.dto.ElementHolder
import com.zalmeno.ss.popups.dto.PopupDto
import com.zalmeno.ss.popups.dto.toPopupEntity
import com.zalmeno.ss.news.entity.CategoryEntity
import com.zalmeno.ss.popups.entities.PopupElementsEntity
import com.zalmeno.ss.popups.entities.PopupEntity
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Mapper for all organisation data coming into the database from remote sources.
 * */

/**
 * Prefix for form elements.
 * */
const val FORM_PREFIX = "FORM"

/**
 * Prefix for pages.
 * */
const val PAGE_PREFIX = "PAGE"

/**
 * Prefix for popups.
 * */
const val POPUP_PREFIX = "POPUP"

/**
 * Maps organisation network models to domain models and stores the pages, forms and popups in the database
 */
class OrganisationNetworkMapper constructor(
    private val dateUtil: DateUtil,
    internal val pageDao : PageDao,
    internal val elementDao : ElementDao,
    internal val formElementDao : FormElementDao,
    internal val pageElementDao : PageElementsDao,
    internal val elementOptionsDataDao:ElementOptionDao,
    internal val elementImageDataDao:ElementImageDataDao,
    internal val elementAttachedFileDataDao:ElementAttachedFilesDao,
    internal val attachedFileDao : AttachedFileDataDao,
    internal val imageDataDao : ImageDataDao,
    internal val optionDataDao : OptionDataDao,
    internal val newsDao : CategoryStore,
    internal val popupDao : PopupDao,
    internal val popupElementDao : PopupElementDao
    ) : EntityMapper<OrganisationDto, OrganisationModel>, KoinComponent {

    /**
     * Parent of every coroutine this mapper starts on backgroundScope. As a SupervisorJob it keeps
     * the scope usable after a child fails, so one failed delete, insert or preferences write does
     * not cancel the other jobs or stop later calls from launching.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    /**
     * Every launch in this class, and in convertPageDtosBackgroundJobs, goes through this scope on
     * Dispatchers.IO. Work started here is not tied to the calling coroutine or thread, so it
     * keeps running after the method that launched it has returned.
     */
    internal val backgroundScope: CoroutineScope = CoroutineScope(Dispatchers.IO + supervisorJob)

    /**
     * Resolved from Koin through a lazy delegate, so nothing is looked up at construction. The
     * first read happens inside the coroutine started by updateFormIdentifiers, so a missing Koin
     * definition shows up as a failure of that coroutine rather than of the constructor.
     */
    private val appPreferences: AppPreferences by inject()


    /**
     * Map a list of [OrganisationDto] objects to a list of [OrganisationModel] objects
     */
    fun mapFromEntityList(entities: List<OrganisationDto>): List<OrganisationModel> {
        // Maps in input order with no filtering, so the output has one model per input and an
        // empty input gives an empty list. mapFromDto throws when an item lacks its organisation
        // or layout payload, so a single such item aborts the whole list.
        return entities.map { mapFromDto(it) }
    }

    /**
     * Map a single [PayloadDataDto] object to [LayoutPayloadsModel]
     */
    fun mapPayloadNetworkModelToDomainModel(networkEntity: PayloadDataDto) : LayoutPayloadsModel{
        // The clearing finishes first; each step after it only launches work on backgroundScope and
        // returns at once. The model built below is returned without waiting for the database
        // writes or the preferences update to finish.
        clearDatabaseEntities()
        // Null pages, forms or popups become empty lists, so the mapping still runs and, after the
        // clearing above, leaves those tables without new rows. The conversion itself happens on
        // backgroundScope; this call only starts it.
        convertPageDtosToEntities(networkEntity.pages?.let { it.toList() } ?: listOf(),networkEntity.forms?.let { it.toList() } ?: listOf(), networkEntity.popups?.let { it.toList() } ?: listOf())
        // Categories are written in their own coroutine, independent of the page and form writes,
        // so there is no fixed order between the two.
        convertNewsCategories(networkEntity.newsCategories)
        // Form identifiers follow the same pattern: they are written to AppPreferences in the
        // background, and a failure is printed rather than thrown to this caller.
        updateFormIdentifiers(networkEntity.formIdentifiers)
        // Built on the calling thread from the payload alone, with no reads of the stored
        // entities. Most missing values become "", 0, false or an empty list. A columnSpace of
        // null or 0 becomes 1 through takeIf: 0 fails the test and yields null, which ?: replaces
        // with 1, while 3 passes through as 3.
        return LayoutPayloadsModel(
                layOutPayLoads = networkEntity.layOutPayLoads?.map {
                    // Each layout payload goes through the same private mapper that mapFromDto
                    // uses, so a change to its section and tile mapping affects both entry points.
                    networkLayOutPayLoad ->
                    mapNetworkLayOutPayLoadToLayoutPayloadModel(networkLayOutPayLoad)
                } ?: listOf(),
                courseGroups = networkEntity.courseGroupNetworkModels?.map { networkModel ->
                    CourseGroupModel(
                            courses = networkModel?.courses?.map { netWorkCourseModel ->
                                CourseModel(
                                        color = netWorkCourseModel?.color ?: "",
                                        courseCode = netWorkCourseModel?.courseCode ?: "",
                                        courseName = netWorkCourseModel?.courseName ?: "",
                                        icon = netWorkCourseModel?.icon ?: "",
                                        moduleModels = netWorkCourseModel?.modules?.map { moduleNetworkModel ->
                                            ModuleModel(
                                                    color = moduleNetworkModel?.color ?: "",
                                                    moduleCode = moduleNetworkModel?.moduleCode ?: "",
                                                    moduleName = moduleNetworkModel?.moduleName ?: "",
                                                    pageModels = moduleNetworkModel?.pages?.map { pageNetworkModel ->
                                                        PageModel(
                                                                contentItemModels = pageNetworkModel?.contentItems?.map { itemNetworkModel ->
                                                                    ContentItemModel(
                                                                            headerImageUrl = itemNetworkModel?.headerImageUrl ?: "",
                                                                            role = itemNetworkModel?.role ?: "",
                                                                            url = itemNetworkModel?.url ?: "",
                                                                            videoId = itemNetworkModel?.videoId ?: ""
                                                                    )
                                                                } ?: listOf(),
                                                                icon = pageNetworkModel?.icon ?: "",
                                                                title = pageNetworkModel?.title ?: ""
                                                        )
                                                    } ?: listOf(),
                                                    quizModels = moduleNetworkModel?.quiz?.map { quizNetworkModel ->
                                                        QuizModel(
                                                                icon = quizNetworkModel?.icon ?: "",
                                                                quizContentItemModels = quizNetworkModel?.quizContentItems?.map { quizItemNetworkModel ->
                                                                    QuizContentItemModel(
                                                                            questionsURL = quizItemNetworkModel?.questionsURL ?: "",
                                                                            role = quizItemNetworkModel?.role ?: ""
                                                                    )
                                                                } ?: listOf(),
                                                                title = quizNetworkModel?.title ?: "",
                                                                type = quizNetworkModel?.type ?: ""
                                                        )
                                                    } ?: listOf()
                                            )
                                        } ?: listOf(),
                                        isFullScreen = netWorkCourseModel?.isFullScreen ?: false
                                )
                            } ?: listOf(),
                            name = networkModel?.name ?: "",
                            courseGroupKey = networkModel?.courseGroupKey ?: ""
                    )
                } ?: listOf(),
                roles = networkEntity.roleNetworkModels?.map { roleNetworkModel ->
                    RoleModel(
                            age_group = roleNetworkModel?.age_group ?: "",
                            emailOptional = roleNetworkModel?.emailOptional ?: false,
                            id = roleNetworkModel?.id ?: "",
                            name = roleNetworkModel?.name ?: "",
                            push_channel = roleNetworkModel?.push_channel ?: ""
                    )
                }?: listOf(),
                subMenus = networkEntity.subMenuNetworkModels?.map { subMenuNetworkModel ->
                    SubMenuModel(
                            menuKey = subMenuNetworkModel?.menuKey ?: "",
                            sections = subMenuNetworkModel?.sectionNetworkModels?.map { sectionModel ->
                                SectionModel(
                                        columnCount = sectionModel?.itemLayout?.columnCount ?: 0,
                                        id = sectionModel?.id ?: "",
                                        itemLayoutModel = ItemLayoutModel(
                                                columnCount = sectionModel?.itemLayout?.columnCount ?: 0,
                                                columnSpace = sectionModel?.itemLayout?.columnSpace.takeIf { it != 0 } ?: 1
                                        ),
                                        order = sectionModel?.order ?: 0,
                                        sectionData = SectionDataModel(
                                                url = sectionModel?.sectionData?.url ?: ""
                                        ),
                                        sectionType = sectionModel?.sectionType ?: "",
                                        tileModels = sectionModel?.tileNetworkModels?.map { tileNetworkModel ->
                                            TileModel(
                                                    backgroundColor = tileNetworkModel?.backgroundColor ?: "",
                                                    id = tileNetworkModel?.id ?: "",
                                                    image = tileNetworkModel?.image ?: "",
                                                    title = tileNetworkModel?.title ?: "",
                                                    itemLayoutModel = ItemLayoutModel(
                                                            columnCount = tileNetworkModel?.itemLayout?.columnCount ?: 0,
                                                            columnSpace = tileNetworkModel?.itemLayout?.columnSpace.takeIf { it != 0 } ?: 1
                                                    ),
                                                    order = sectionModel?.order ?: 0,
                                                    parentSectionColumnCount = sectionModel?.itemLayout?.columnCount ?: 0,
                                                    iconImage = tileNetworkModel?.iconImage ?: "",
                                                    textColor = tileNetworkModel?.textColor ?: "",
                                                    metaDataModel = MetaDataModel(
                                                            payloadDataModel = PayloadDataModel(
                                                                    address = tileNetworkModel?.metadata?.payloadDataNetworkModel?.address ?: "",
                                                                    contactModels = tileNetworkModel?.metadata?.payloadDataNetworkModel?.contactNetworkModels?.map {connectNetworkModel->
                                                                        mapContactsNetworkToModel(connectNetworkModel)
                                                                    } ?: listOf(),
                                                                    headerImage = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerImage ?: "",
                                                                    latitude = tileNetworkModel?.metadata?.payloadDataNetworkModel?.latitude ?: 0.00,
                                                                    longitude = tileNetworkModel?.metadata?.payloadDataNetworkModel?.longitude ?: 0.00,
                                                                    name = tileNetworkModel?.metadata?.payloadDataNetworkModel?.name ?: "",
                                                                    playlistId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.playlistId ?: "",
                                                                    surveyModels = tileNetworkModel?.metadata?.payloadDataNetworkModel?.surveyNetworkModels?.map{surveyNetworksModel->
                                                                        mapSurveysNetworkToModel(surveyNetworksModel)
                                                                    } ?: listOf(),
                                                                    twitterId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.twitterId ?: "",
                                                                    url = tileNetworkModel?.metadata?.payloadDataNetworkModel?.url ?: "",
                                                                    headerTitle = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerTitle ?: "",
                                                                    childMenuKey = tileNetworkModel?.metadata?.payloadDataNetworkModel?.childMenuKey ?: "",
                                                                    clubState = tileNetworkModel?.metadata?.payloadDataNetworkModel?.clubState ?: "",
                                                                    courseGroupKey = tileNetworkModel?.metadata?.payloadDataNetworkModel?.courseGroupKey ?: "",
                                                                    phoneNumber = tileNetworkModel?.metadata?.payloadDataNetworkModel?.phoneNumber ?: "",
                                                                    email = tileNetworkModel?.metadata?.payloadDataNetworkModel?.email ?: "",
                                                                    channelId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.channelId ?: "",
                                                                    roleAdminIds = tileNetworkModel?.metadata?.payloadDataNetworkModel?.roleAdminIds,
                                                                    pageId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.pageId ?: "",
                                                                    popupId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.popupId ?: "",
                                                                    directoryType =tileNetworkModel?.metadata?.payloadDataNetworkModel?.directoryType ?: "Contact",
                                                                    headerDescription = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerDescription ?: "",
                                                                    submittedFormFilterId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.submittedFormFilterId ?: "",
                                                                    orderBy = DirectoryOrder.entries.firstOrNull { it.value == tileNetworkModel?.metadata?.payloadDataNetworkModel?.orderBy } ?: DirectoryOrder.UNKNOWN,
                                                                    filterBy = FilterType.entries.firstOrNull { it.value == tileNetworkModel?.metadata?.payloadDataNetworkModel?.filterBy } ?: FilterType.NONE,
                                                                    filterPlaceholder = tileNetworkModel?.metadata?.payloadDataNetworkModel?.filterPlaceholder ?: "",
                                                                    headerVideoId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerVideoId ?: "",
                                                                    flowchartId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.flowchartId ?: "",
                                                                    webRenderType = tileNetworkModel?.metadata?.payloadDataNetworkModel?.webRenderType ?: ""
                                                            ),
                                                            type = tileNetworkModel?.metadata?.type ?: ""
                                                    ),
                                                    isHidden = tileNetworkModel?.isHidden ?: false
                                            )
                                        } ?: listOf(),
                                        title = sectionModel?.title ?: ""
                                )
                            } ?: listOf()
                    )
                } ?: listOf(),
                surveys = networkEntity.surveyNetworkModels?.map {surveyNetworkModel->
                    mapSurveysNetworkToModel(surveyNetworkModel)
                } ?: listOf()
        )
    }


    /**
     * Accepts a null payload, in which case every field takes its fallback: empty logo URLs, no
     * sections and an empty roleId, with the payload passed unchanged to mapThemeNetworkToModel.
     * orderBy and filterBy pick the first enum entry whose value equals the network string, so an
     * unknown or missing string lands on DirectoryOrder.UNKNOWN or FilterType.NONE.
     */
    private fun mapNetworkLayOutPayLoadToLayoutPayloadModel(networkLayOutPayLoad: LayOutPayLoadNetworkModel?):LayoutPayloadModel {
        // Each tile keeps its own order and copies the enclosing section's columnCount into
        // parentSectionColumnCount. That value is 0 when the section has no itemLayout.
        val layoutPayloadModel = LayoutPayloadModel(
                logoUrlsModel = kotlin.run {
                    // run only wraps the constructor call. Each URL falls back to "" when the
                    // payload, its logo model or the URL itself is null.
                    LogoUrlsModel(
                            logoImageUrl = networkLayOutPayLoad?.logoUrlsNetworkModel?.logoImageUrl ?: "",
                            headerImageUrl = networkLayOutPayLoad?.logoUrlsNetworkModel?.headerImageUrl
                                    ?: ""
                    )
                },
                themeModel = mapThemeNetworkToModel(
                    networkLayOutPayLoad
                ),
                sectionModels = networkLayOutPayLoad?.sectionNetworkModels?.map {sectionModel->
                    SectionModel(
                            columnCount = sectionModel?.itemLayout?.columnCount ?: 0,
                            id = sectionModel?.id ?: "",
                            itemLayoutModel = ItemLayoutModel(
                                    columnCount = sectionModel?.itemLayout?.columnCount ?: 0,
                                    columnSpace = sectionModel?.itemLayout?.columnSpace.takeIf { it != 0 } ?: 1
                            ),
                            order = sectionModel?.order ?: 0,
                            sectionData = SectionDataModel(
                                    url = sectionModel?.sectionData?.url ?: ""
                            ),
                            sectionType = sectionModel?.sectionType ?: "",
                            tileModels = sectionModel?.tileNetworkModels?.map { tileNetworkModel ->
                                TileModel(
                                        backgroundColor = tileNetworkModel?.backgroundColor ?: "",
                                        id = tileNetworkModel?.id ?: "",
                                        image = tileNetworkModel?.image ?: "",
                                        title = tileNetworkModel?.title ?: "",
                                        itemLayoutModel = ItemLayoutModel(
                                                columnCount = tileNetworkModel?.itemLayout?.columnCount ?: 0,
                                                columnSpace = tileNetworkModel?.itemLayout?.columnSpace.takeIf { it != 0 } ?: 1
                                        ),
                                        order = tileNetworkModel?.order ?: 0,
                                        parentSectionColumnCount = sectionModel?.itemLayout?.columnCount ?: 0,
                                        iconImage = tileNetworkModel?.iconImage ?: "",
                                        textColor = tileNetworkModel?.textColor ?: "",
                                        metaDataModel = MetaDataModel(
                                                payloadDataModel = PayloadDataModel(
                                                        address = tileNetworkModel?.metadata?.payloadDataNetworkModel?.address ?: "",
                                                        contactModels = tileNetworkModel?.metadata?.payloadDataNetworkModel?.contactNetworkModels?.map {connectNetworkModel->
                                                            mapContactsNetworkToModel(connectNetworkModel)
                                                        } ?: listOf(),
                                                        headerImage = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerImage ?: "",
                                                        latitude = tileNetworkModel?.metadata?.payloadDataNetworkModel?.latitude ?: 0.00,
                                                        longitude = tileNetworkModel?.metadata?.payloadDataNetworkModel?.longitude ?: 0.00,
                                                        name = tileNetworkModel?.metadata?.payloadDataNetworkModel?.name ?: "",
                                                        playlistId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.playlistId ?: "",
                                                        surveyModels = tileNetworkModel?.metadata?.payloadDataNetworkModel?.surveyNetworkModels?.map{surveyNetworksModel->
                                                            mapSurveysNetworkToModel(surveyNetworksModel)
                                                        } ?: listOf(),
                                                        twitterId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.twitterId ?: "",
                                                        url = tileNetworkModel?.metadata?.payloadDataNetworkModel?.url ?: "",
                                                        headerTitle = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerTitle ?: "",
                                                        childMenuKey = tileNetworkModel?.metadata?.payloadDataNetworkModel?.childMenuKey ?: "",
                                                        clubState = tileNetworkModel?.metadata?.payloadDataNetworkModel?.clubState ?: "",
                                                        courseGroupKey = tileNetworkModel?.metadata?.payloadDataNetworkModel?.courseGroupKey ?: "",
                                                        phoneNumber = tileNetworkModel?.metadata?.payloadDataNetworkModel?.phoneNumber ?: "",
                                                        email = tileNetworkModel?.metadata?.payloadDataNetworkModel?.email ?: "",
                                                        channelId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.channelId ?: "",
                                                        roleAdminIds = tileNetworkModel?.metadata?.payloadDataNetworkModel?.roleAdminIds ?: listOf(),
                                                        pageId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.pageId ?: "",
                                                        popupId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.popupId ?: "",
                                                        directoryType =tileNetworkModel?.metadata?.payloadDataNetworkModel?.directoryType ?: "Contact",
                                                        headerDescription = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerDescription ?: "",
                                                        submittedFormFilterId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.submittedFormFilterId ?: "",
                                                        orderBy = DirectoryOrder.entries.firstOrNull { it.value == tileNetworkModel?.metadata?.payloadDataNetworkModel?.orderBy } ?: DirectoryOrder.UNKNOWN,
                                                        filterBy = FilterType.entries.firstOrNull { it.value == tileNetworkModel?.metadata?.payloadDataNetworkModel?.filterBy } ?: FilterType.NONE,
                                                        filterPlaceholder = tileNetworkModel?.metadata?.payloadDataNetworkModel?.filterPlaceholder ?: "",
                                                        headerVideoId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerVideoId ?: "",
                                                        flowchartId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.flowchartId ?: "",
                                                        webRenderType = tileNetworkModel?.metadata?.payloadDataNetworkModel?.webRenderType ?: ""
                                                ),
                                                type = tileNetworkModel?.metadata?.type ?: ""
                                        ),
                                        isHidden = tileNetworkModel?.isHidden ?: false
                                )
                            } ?: listOf(),
                            title = sectionModel?.title ?: ""
                    )
                } ?: listOf(),
                roleId = networkLayOutPayLoad?.roleId ?: ""


        )
        return layoutPayloadModel
    }

    /**
     * Update the app preferences
     */
    private fun updateFormIdentifiers(identifiers: FormIdentifiers) {
        // Launched with the preferences handler, so an exception from updateFormIdentifiers is
        // printed and only this coroutine ends; the SupervisorJob keeps the rest of the scope
        // running. Nothing waits on this job.
        backgroundScope.launch(addToAppPreferencesExceptionHandler) {
            appPreferences.updateFormIdentifiers(identifiers)
        }
    }

    /**
     * Convert the page Dtos to entities
     */
    private fun convertPageDtosToEntities(pages: List<PageDto>, forms: List<FormDto>, popups: List<PopupDto>) {

        // Each of these twelve lists collects one kind of row. They are written only from the
        // single coroutine launched below, one callback call after another, so no two writers
        // touch a list at the same time.
        val pageEntities = mutableListOf<PageEntity>()
        val pageElementsEntities = mutableListOf<PageElementsEntity>()
        val pageEntityPopups = mutableListOf<PopupEntity>()
        // Join rows between popups and their elements, produced by createPostElementEntity during
        // the popup pass.
        val popupElementEntities = mutableListOf<PopupElementsEntity>()
        val elementEntities = mutableListOf<ElementEntity>()
        // Receives element rows from all three passes. Forms, pages and popups therefore share one
        // ElementEntity insert and differ only in the prefix given to mapElement.
        val optionDataEntities = mutableListOf<OptionDataEntity>()
        val optionElementEntities = mutableListOf<ElementOptionEntity>()
        // Only mapFormElements adds to this list. Pages and popups link their elements through
        // their own join lists instead.
        val formElementEntities = mutableListOf<FormElementEntity>()
        val imageDataEntities = mutableListOf<ImageDataEntity>()
        val fileDataEntities = mutableListOf<FileDataEntity>()
        val elementImageDataEntities = mutableListOf<ElementImageDataEntity>()
        // The image and file lists and their two element link lists receive rows from forms, pages
        // and popups alike, all keyed by element id.
        val elementFileDataEntities = mutableListOf<ElementFileDataEntity>()

        // Filled by mapFormElements and read by both mapAttachedElements calls, so forms must be
        // mapped first. Otherwise a page or popup element that references a form would get null
        // title, acknowledgement and formType. When two forms share an id, only the last one is
        // kept.
        val formIdToFormDtoHash = mutableMapOf<String, FormDto>()

        // Returns at once. The mapping and the inserts below run later on an IO thread, in the
        // order they are written inside this block.
        backgroundScope.launch {

                // Forms go first. Each of their elements gets the prefix "FORM" and is not treated
                // as a reference to another form.
                mapFormElements(
                    forms,
                    addElement = { elementEntities.add(it) },
                    addOptionData = { optionDataEntities.add(it) },
                    addElementOption = { optionElementEntities.add(it) },
                    addFormElement = { formElementEntities.add(it) },
                    formIdToFormDtoHash = formIdToFormDtoHash,
                    addImageData = { imageDataEntities.add(it) },
                    addFileData = { fileDataEntities.add(it) },
                    addElementImageData = { elementImageDataEntities.add(it) },
                    addElementFileData = { elementFileDataEntities.add(it) })

                // Map the pages
                    mapAttachedElements(
                        list = pages,
                        type = "PAGE",
                        formIdToFormDtoHash = formIdToFormDtoHash,
                        addImageData = { imageDataEntities.add(it) },
                        addFileData = { fileDataEntities.add(it) },
                        addElementImageData = { elementImageDataEntities.add(it) },
                        addElementFileData = { elementFileDataEntities.add(it) },
                        addElement = { elementEntities.add(it) },
                        createEntity = { page, outter -> page.toPageEntity(outter) },
                        addEntity = { pageEntities.add(it) },
                        createPostElementEntity = { id, elementId -> PageElementsEntity(id, elementId) },
                        addPostElementEntity = { pageElementsEntities.add(it) })

                    // Map the popups
                    mapAttachedElements(
                        list = popups,
                        type = "POPUP",
                        formIdToFormDtoHash = formIdToFormDtoHash,
                        addImageData = { imageDataEntities.add(it) },
                        addFileData = { fileDataEntities.add(it) },
                        addElementImageData = { elementImageDataEntities.add(it) },
                        addElementFileData = { elementFileDataEntities.add(it) },
                        addElement = { elementEntities.add(it) },
                        createEntity = { popups, outter -> popups.toPopupEntity(outter) },
                        addEntity = { pageEntityPopups.add(it) },
                        createPostElementEntity = { id, elementId ->
                            PopupElementsEntity(
                                id,
                                elementId
                            )
                        },
                        addPostElementEntity = { popupElementEntities.add(it) })

                    // Started only after all three mapping passes have returned, so every list is
                    // complete when toList() takes its copy. The twelve inner launch calls are
                    // children of this coroutine, not of the SupervisorJob. If one insert throws,
                    // the other inserts are cancelled and the exception goes to
                    // addToDatabaseExceptionHandler. The inserts run concurrently, with no order
                    // between tables.
                    backgroundScope.launch(addToDatabaseExceptionHandler) {
                        // Now save the data we have collected to the database
                        joinAll(
                            launch { pageDao.insertAll(pageEntities.toList()) },
                            launch { elementDao.insertAll(elementEntities.toList()) },
                            launch { formElementDao.insertAll(formElementEntities.toList()) },
                            launch { pageElementDao.insertAll(pageElementsEntities.toList()) },
                            launch { optionDataDao.insertAll(optionDataEntities.toList()) },
                            launch { elementOptionsDataDao.insertAll(optionElementEntities.toList()) },
                            launch { popupDao.insertAll(pageEntityPopups.toList()) },
                            launch { popupElementDao.insertAll(popupElementEntities.toList()) },
                            launch { imageDataDao.insertAll(imageDataEntities.toList()) },
                            launch { elementImageDataDao.insertAll(elementImageDataEntities.toList()) },
                            launch { attachedFileDao.insertAll(fileDataEntities.toList()) },
                            launch { elementAttachedFileDataDao.insertAll(elementFileDataEntities.toList()) }
                        )
                    }
            }

        }

    /**
     * Walks every form and every element inside it, turning each element into an ElementEntity
     * plus its option, file and image rows and one FormElementEntity link. All results are handed
     * out through the callbacks rather than returned. Form elements are mapped with isForm false
     * and an empty form map, so they take no title, acknowledgement or formType from the lookup.
     */
    private fun mapFormElements(
        form: List<FormDto>,
        addElement: (ElementEntity) -> Unit,
        addOptionData: (OptionDataEntity) -> Unit,
        addElementOption: (ElementOptionEntity) -> Unit,
        addFormElement: (FormElementEntity) -> Unit,
        formIdToFormDtoHash: MutableMap<String, FormDto>,
        addImageData: (ImageDataEntity) -> Unit,
        addFileData: (FileDataEntity) -> Unit,
        addElementImageData: (ElementImageDataEntity) -> Unit,
        addElementFileData: (ElementFileDataEntity) -> Unit
    ) {
        // outrageIndex is the form's 0-based position and innerIndex is the element's; mapElement
        // turns both into 1-based values. Only after all of a form's elements are mapped is the
        // form itself recorded in formIdToFormDtoHash.
        form.forEachIndexed { outrageIndex, it ->
            it.elements.forEachIndexed { innerIndex, element ->

                val elementEntity = mapElement(false, "FORM", element, innerIndex, outrageIndex, emptyMap())
                // The ElementEntity is built first because its id is the key for every child row
                // created next.
                addElement(elementEntity)
                // Child ids are the element id plus the child's 0-based index. For element id E
                // with two options, the option rows get E_0 and E_1, and the join rows pair each
                // with E. Files and images use the same scheme, so E_0 can appear in the option,
                // file and image tables at once.
                mapOptions(elementEntity.id, element, addOptionData, addElementOption)
                mapFileData(elementEntity.id, element, addFileData, addElementFileData)
                mapImageData(elementEntity.id, element, addImageData, addElementImageData)

                // One link row per element. It ties the element id to an id that generateId builds
                // from the form's 1-based position, outrageIndex + 1.
                val formElementEntity = FormElementEntity(
                    it.generateId(outrageIndex + 1),
                    elementEntity.id
                )
                addFormElement(formElementEntity)
            }

            // As popups and pages hold references to form ids, map them so we can assign form title and success text
            // to the ElementEntity when mapping.
            formIdToFormDtoHash[it.id ?: ""] = it
        }
    }

    /**
     * Shared walk for pages and popups. T is the container holding elements, E is the stored
     * parent row with an id, and H is the join row between parent and element. The callers supply
     * how to build and collect each, so the same steps produce either PageEntity and
     * PageElementsEntity rows or PopupEntity and PopupElementsEntity rows.
     */
    private fun <T : ElementHolder, E : Identifiable, H : Any> mapAttachedElements(
        list: List<T>,
        type: String,
        formIdToFormDtoHash: Map<String, FormDto>,
        addImageData: (ImageDataEntity) -> Unit,
        addFileData: (FileDataEntity) -> Unit,
        addElementImageData: (ElementImageDataEntity) -> Unit,
        addElementFileData: (ElementFileDataEntity) -> Unit,
        addElement: (ElementEntity) -> Unit,
        createEntity: (T, Int) -> E,
        addEntity: (E) -> Unit,
        createPostElementEntity: (id: String, elementId: String) -> H,
        addPostElementEntity: (H) -> Unit
    ) {

        // The parent entity is created before its elements, using its 1-based position, so the
        // join rows below can use its id.
        list.forEachIndexed { outterIndex, holder ->

            val entity = createEntity(holder, outterIndex + 1)

            val elementList = holder.elements
            // Only elements whose elementType is FORM look up their form; all others are mapped
            // with just their position and prefix. Options are not mapped in this pass, unlike in
            // mapFormElements, so page and popup elements add no option rows.
            elementList.forEachIndexed { innerIndex, elementDto ->
                val elementEntity = mapElement(
                    elementDto.elementType == ElementType.FORM,
                    type,
                    elementDto,
                    innerIndex,
                    outterIndex,
                    formIdToFormDtoHash
                )
                // File and image rows for page and popup elements use the same
                // element-id-plus-index ids as in the form pass.
                mapFileData(elementEntity.id, elementDto, addFileData, addElementFileData)
                mapImageData(elementEntity.id, elementDto, addImageData, addElementImageData)
                addElement(elementEntity)

                // One join row per element, pairing the parent's id with the element's id. A
                // parent with no elements gets no join rows but is still added below.
                addPostElementEntity(createPostElementEntity(entity.id, elementEntity.id))
            }

            // Each container is added only after all of its elements, so the entity list keeps
            // input order with one entry per container.
            addEntity(entity)
        }
    }

    /**
     * Form elements take the title, acknowledgement and type of the form they reference
     */
    private fun mapElement(
        isForm: Boolean,
        parentType: String,
        element: ElementDto,
        innerIndex: Int,
        outerIndex: Int,
        formIdToFormDtoHash: Map<String, FormDto>
    ): ElementEntity {
        // Positions are passed 1-based. For example, the third element (innerIndex 2) of the first
        // page (outerIndex 0) gets index 3 and pageIndex 1.
        return if (isForm) {
            // A formId that matches no mapped form yields null, so the title, acknowledgement and
            // formType passed on are all null.
            val form = formIdToFormDtoHash[element.formId]
            // The defaults come from the referenced FormDto. A form's title, acknowledgement and
            // formType therefore reach every page or popup element that points at that form.
            element.toElementEntity(
                index = innerIndex + 1,
                pageIndex = outerIndex + 1,
                prefix = parentType,
                defaultTitle = form?.title,
                acknowledgement = form?.acknowledgement,
                formType = form?.formType
            )
        } else {
            // Non-form elements pass no form values, leaving those parameters to toElementEntity's
            // own defaults.
            element.toElementEntity(
                index = innerIndex + 1,
                pageIndex = outerIndex + 1,
                prefix = parentType
            )
        }
    }

    /**
     * Does nothing when the element has no image list. Otherwise it emits one image row and one
     * link row per image.
     */
    private fun mapImageData(
        elementId: String, element: ElementDto,
        addImageData: (ImageDataEntity) -> Unit,
        addElementImageData: (ElementImageDataEntity) -> Unit
    ) {
        // Each image gets the element id plus its 0-based index as id and a 1-based order. For
        // element E, two images become E_0 with order 1 and E_1 with order 2.
        element.imageData?.forEachIndexed { index, imageDataDto ->
            val imageEntity = ImageDataEntity(
                id = "${elementId}_$index",
                imageUrl = "${imageDataDto.imageUrl}",
                order = index + 1
            )
            // The link row reuses the image row's id, which is what ties the element to this
            // image.
            val imageElementEntity =
                ElementImageDataEntity(elementId = elementId, imageDataId = imageEntity.id)
            addImageData(imageEntity)
            addElementImageData(imageElementEntity)
        }
    }

    /**
     * Like mapImageData, does nothing when fileData is null, and builds ids as the element id plus
     * the 0-based index.
     */
    private fun mapFileData(
        elementId: String,
        element: ElementDto,
        addFileData: (FileDataEntity) -> Unit,
        addElementFileData: (ElementFileDataEntity) -> Unit
    ) {
        // The file type is the text after the last dot of the type field: "report.pdf" gives "pdf"
        // and "a.b.docx" gives "docx". A value with no dot, such as "pdf", is kept whole, and a
        // null type becomes "" before toFileType converts it.
        element.fileData?.forEachIndexed { index, fileDataDto ->
            val fileEntity = FileDataEntity(
                id = "${elementId}_$index",
                name = "${fileDataDto.name}",
                url = "${fileDataDto.url}",
                type = (fileDataDto.type?.let { it.substringAfterLast(".") } ?: "").toFileType()
            )
            val fileElementEntity =
                ElementFileDataEntity(elementId = elementId, fileDataId = fileEntity.id)
            addFileData(fileEntity)
            addElementFileData(fileElementEntity)
        }
    }

    /**
     * Stores each option title, using "" for a null title. The option id follows the
     * element-id-plus-index scheme, so each option row belongs to one element.
     */
    private fun mapOptions(
        elementId: String, element: ElementDto,
        addOptionData: (OptionDataEntity) -> Unit,
        addElementOption: (ElementOptionEntity) -> Unit
    ) {
        // Options have no separate order field; their position survives only as the index suffix
        // of the id.
        element.options?.forEachIndexed { index, optionDto ->
            val optionEntity =
                OptionDataEntity(id = "${elementId}_$index", title = optionDto.title ?: "")
            val elementOptionEntity =
                ElementOptionEntity(optionId = optionEntity.id, elementId = elementId)
            addOptionData(optionEntity)
            addElementOption(elementOptionEntity)
        }
    }



    /**
     * Store the news categories in the database
     */
    private fun convertNewsCategories(newsCategories: List<String>?) {
        // Failures go to the database handler and end only this coroutine.
        backgroundScope.launch(addToDatabaseExceptionHandler) {
            // Each name becomes one CategoryEntity, and the whole list goes to setCategories in a
            // single call. A null list skips setCategories entirely, while an empty list still
            // calls it with no categories.
            newsCategories?.map { CategoryEntity(name = it) }?.let { newsDao.setCategories(it) }
        }
    }


    /**
     * Clear database entities on organisation network items added
     */
    private fun clearDatabaseEntities() {
        // The four groups below run in parallel, while the calls inside each group run in order.
        // joinAll keeps this coroutine alive until all four groups have finished, and the caller
        // waits for it, so the new payload's writes never race the clearing.
        runBlocking(clearDatabasesExceptionHandler) {
            // Each group runs on backgroundScope as a direct child of the SupervisorJob. If a
            // delete throws, the rest of that group is skipped, the handler prints the exception,
            // and the other groups carry on.
            val job1 = backgroundScope.launch(clearDatabasesExceptionHandler) {
                pageDao.deleteAll()
                pageElementDao.deleteAll()
            }
            // The longest group: six deletes, one after another, covering elements, form links,
            // images, files and their element links.
            val job2 = backgroundScope.launch(clearDatabasesExceptionHandler) {
                elementDao.deleteAll()
                formElementDao.deleteAll()
                imageDataDao.deleteAll()
                elementImageDataDao.deleteAll()
                attachedFileDao.deleteAll()
                elementAttachedFileDataDao.deleteAll()
            }
            val job3 = backgroundScope.launch(clearDatabasesExceptionHandler) {
                newsDao.delete()
            }
            // Popups and their join rows are cleared together, matching the pair of lists the
            // popup pass fills.
            val job4 = backgroundScope.launch(clearDatabasesExceptionHandler) {
                popupDao.deleteAll()
                popupElementDao.deleteAll()
            }
            // join does not rethrow a group's failure, so this returns normally even when a delete
            // failed, and the mapping that follows still runs. runBlocking holds the calling
            // thread for the whole time the deletes take.
            joinAll(job1, job2, job3, job4)
        }
    }

    /**
     * Add to database exception handler
     */
    private val addToDatabaseExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    /**
     * Add to app preferences exception handler
     */
    private val addToAppPreferencesExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    /**
     * Clear databases handler
     */
    private val clearDatabasesExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }



    /**
     * Map a single [OrganisationDto] object to [OrganisationModel]
     */
    override fun mapFromDto(entity: OrganisationDto): OrganisationModel {
        // Requires organisation and its layoutPayLoad to be non-null; the !! on layoutPayLoad
        // throws NullPointerException when either is missing. Most other nulls become "", 0, false
        // or an empty list, and directoryType falls back to "Contact". id is always empty
        // here, and timestamp is taken at the moment this mapping runs. The RoleModel arguments
        // below are positional, so they must stay in the constructor's order: age_group,
        // emailOptional, id, name, push_channel.
        return OrganisationModel(
            id = "",
            children = entity.children ?: listOf(),
            organisation = OrganisationDetailsModel(
                _attachments = entity.organisation?._attachments ?: "",
                _etag = entity.organisation?._etag ?: "",
                _rid = entity.organisation?._rid ?: "",
                _self = entity.organisation?._self ?: "",
                _ts = entity.organisation?._ts ?: 0,
                allowOnboarding = entity.organisation?.allowOnboarding ?: false,
                calendar_url = entity.organisation?.calendar_url ?: "",
                terms_url = entity.organisation?.terms_url ?: "",
                certificate_from = entity.organisation?.certificate_from ?: "",
                code = entity.organisation?.code ?: "",
                groups = entity.organisation?.groupNetworkModels?.map { organisation ->
                    GroupModel(
                        id = organisation?.id ?: "",
                        name = organisation?.name ?: "",
                        parent_id = organisation?.parent_id?.toString() ?: "") } ?: listOf(),
                id = entity.organisation?.id ?: "",
                isPublic = entity.organisation?.isPublic ?: false,
                layoutPayloads = entity.organisation?.layOutPayLoads?.map {
                    // Each entry of layOutPayLoads, null entries included, goes through the same
                    // mapper as the single layoutPayload below. A null list becomes an empty list.
                    mapNetworkLayOutPayLoadToLayoutPayloadModel(it)
                } ?: listOf(),
                layoutPayload = mapNetworkLayOutPayLoadToLayoutPayloadModel(
                    entity.organisation?.layoutPayLoad!!
                ),
                name = entity.organisation?.name ?: "",
                news_url = entity.organisation?.news_url ?: "",
                organisation_surveys = entity.organisation?.organisationSurveys?.map {surveyModel->
                    mapSurveysNetworkToModel(surveyModel)
                } ?: listOf(),
                parent_id = entity.organisation?.parent_id ?: "",
                roles = entity.organisation?.roleNetworkModels?.map { organisation->
                    RoleModel(organisation?.age_group ?: "",
                        organisation?.emailOptional ?: false,
                        organisation?.id ?: "",
                        organisation?.name ?: "",
                        organisation?.push_channel ?: "")} ?: listOf(),
                schema = entity.organisation?.schema ?: "",
                url = entity.organisation?.url ?: "",
                subMenus = entity.organisation?.subMenuNetworkModels?.map {subMenuNetworkModel ->
                    SubMenuModel(
                        menuKey = subMenuNetworkModel?.menuKey ?: "",
                        sections = subMenuNetworkModel?.sectionNetworkModels?.map {sectionItem->
                            SectionModel(
                                columnCount = sectionItem?.itemLayout?.columnCount ?: 0,
                                id = sectionItem?.id ?: "",
                                itemLayoutModel = ItemLayoutModel(
                                    columnCount = sectionItem?.itemLayout?.columnCount ?: 0,
                                    columnSpace = sectionItem?.itemLayout?.columnSpace.takeIf { it != 0 }
                                        ?: 1
                                ),
                                order = sectionItem?.order ?: 0,
                                sectionData = SectionDataModel(
                                    url = sectionItem?.sectionData?.url ?: ""
                                ),
                                sectionType = sectionItem?.sectionType ?: "",
                                tileModels = sectionItem?.tileNetworkModels?.map { tileNetworkModel ->
                                    TileModel(
                                        backgroundColor = tileNetworkModel?.backgroundColor ?: "",
                                        id = tileNetworkModel?.id ?: "",
                                        image = tileNetworkModel?.image ?: "",
                                        title = tileNetworkModel?.title ?: "",
                                        itemLayoutModel = ItemLayoutModel(
                                            columnCount = tileNetworkModel?.itemLayout?.columnCount
                                                ?: 0,
                                            columnSpace = tileNetworkModel?.itemLayout?.columnSpace.takeIf { it != 0 }
                                                ?: 1
                                        ),
                                        order = sectionItem?.order ?: 0,
                                        parentSectionColumnCount = sectionItem?.itemLayout?.columnCount
                                            ?: 0,
                                        iconImage = tileNetworkModel?.iconImage ?: "",
                                        textColor = tileNetworkModel?.textColor ?: "",
                                        metaDataModel = MetaDataModel(
                                            payloadDataModel = PayloadDataModel(
                                                address = tileNetworkModel?.metadata?.payloadDataNetworkModel?.address
                                                    ?: "",
                                                contactModels = tileNetworkModel?.metadata?.payloadDataNetworkModel?.contactNetworkModels?.map {connectNetworkModel->
                                                        mapContactsNetworkToModel(connectNetworkModel)
                                                } ?: listOf(),
                                                headerImage = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerImage
                                                    ?: "",
                                                latitude = tileNetworkModel?.metadata?.payloadDataNetworkModel?.latitude
                                                    ?: 0.00,
                                                longitude = tileNetworkModel?.metadata?.payloadDataNetworkModel?.longitude
                                                    ?: 0.00,
                                                name = tileNetworkModel?.metadata?.payloadDataNetworkModel?.name
                                                    ?: "",
                                                playlistId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.playlistId
                                                    ?: "",
                                                surveyModels = tileNetworkModel?.metadata?.payloadDataNetworkModel?.surveyNetworkModels?.map{surveyNetworksModel->
                                                    mapSurveysNetworkToModel(surveyNetworksModel)
                                                } ?: listOf(),
                                                twitterId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.twitterId
                                                    ?: "",
                                                url = tileNetworkModel?.metadata?.payloadDataNetworkModel?.url
                                                    ?: "",
                                                headerTitle = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerTitle
                                                    ?: "",
                                                childMenuKey = tileNetworkModel?.metadata?.payloadDataNetworkModel?.childMenuKey
                                                    ?: "",
                                                clubState = tileNetworkModel?.metadata?.payloadDataNetworkModel?.clubState
                                                    ?: "",
                                                courseGroupKey = tileNetworkModel?.metadata?.payloadDataNetworkModel?.courseGroupKey
                                                    ?: "",
                                                phoneNumber = tileNetworkModel?.metadata?.payloadDataNetworkModel?.phoneNumber
                                                    ?: "",
                                                email = tileNetworkModel?.metadata?.payloadDataNetworkModel?.email
                                                    ?: "",
                                                channelId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.channelId
                                                    ?: "",
                                                roleAdminIds = tileNetworkModel?.metadata?.payloadDataNetworkModel?.roleAdminIds
                                                    ?: listOf(),
                                                pageId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.pageId
                                                    ?: "",
                                                popupId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.popupId
                                                    ?: "",
                                                directoryType = tileNetworkModel?.metadata?.payloadDataNetworkModel?.directoryType
                                                    ?: "Contact",
                                                headerDescription = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerDescription
                                                    ?: "",
                                                submittedFormFilterId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.submittedFormFilterId
                                                    ?: "",
                                                orderBy = DirectoryOrder.entries.firstOrNull { it.value == tileNetworkModel?.metadata?.payloadDataNetworkModel?.orderBy } ?: DirectoryOrder.UNKNOWN,
                                                filterBy = FilterType.entries.firstOrNull { it.value == tileNetworkModel?.metadata?.payloadDataNetworkModel?.filterBy } ?: FilterType.NONE,
                                                filterPlaceholder = tileNetworkModel?.metadata?.payloadDataNetworkModel?.filterPlaceholder
                                                    ?: "",
                                                headerVideoId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.headerVideoId
                                                    ?: "",
                                                flowchartId = tileNetworkModel?.metadata?.payloadDataNetworkModel?.flowchartId
                                                    ?: "",
                                                webRenderType = tileNetworkModel?.metadata?.payloadDataNetworkModel?.webRenderType
                                                    ?: ""
                                            ),
                                            type = tileNetworkModel?.metadata?.type ?: ""
                                        ),
                                        isHidden = tileNetworkModel?.isHidden ?: false
                                    )
                                } ?: listOf(),
                                title = sectionItem?.title ?: ""
                            )
                        } ?: listOf()
                    )
                } ?: listOf(),
                courseGroups = entity.organisation?.courseGroupNetworkModels?.map {courseGroupNetworkModel->
                    CourseGroupModel(
                        courses = courseGroupNetworkModel?.courses?.map {course->
                            CourseModel(
                                color = course?.color ?: "",
                                courseCode = course?.courseCode ?: "",
                                courseName = course?.courseName ?: "",
                                icon = course?.icon ?: "",
                                moduleModels = course?.modules?.map {module->
                                    ModuleModel(
                                        color = module?.color ?: "",
                                        moduleCode = module?.moduleCode ?: "",
                                        moduleName = module?.moduleName ?: "",
                                        pageModels = module?.pages?.map {page->
                                            PageModel(
                                                contentItemModels = page?.contentItems?.map {contentItem->
                                                    ContentItemModel(
                                                        headerImageUrl = contentItem?.headerImageUrl ?: "",
                                                        role = contentItem?.role ?: "",
                                                        url = contentItem?.url ?: "",
                                                        videoId = contentItem?.videoId ?: ""
                                                    )
                                                } ?: listOf(),
                                                icon = page?.icon ?: "",
                                                title = page?.title ?: ""
                                            )
                                        } ?: listOf(),
                                        quizModels = module?.quiz?.map {quizItem->
                                            QuizModel(
                                                icon = quizItem?.icon ?: "",
                                                quizContentItemModels = quizItem?.quizContentItems?.map {quizContentItem->
                                                    QuizContentItemModel(
                                                        questionsURL = quizContentItem?.questionsURL ?: "",
                                                        role = quizContentItem?.role ?: ""
                                                    )
                                                } ?: listOf(),
                                                title = quizItem?.title ?: "",
                                                type = quizItem?.type ?: ""
                                            )
                                        } ?: listOf()
                                    )
                                } ?: listOf(),
                                isFullScreen = course?.isFullScreen ?: false
                            )
                        } ?: listOf(),
                        name = courseGroupNetworkModel?.name ?: "",
                        courseGroupKey = courseGroupNetworkModel?.courseGroupKey ?: ""
                    )
                } ?: listOf()
            ),
            parent = ParentModel(
                code = entity.parentNetworkModel?.code ?: "",
                id = entity.parentNetworkModel?.id ?: "",
                image_url = entity.parentNetworkModel?.image_url ?: "",
                name = entity.parentNetworkModel?.name ?: ""
            ),
            lastUpdated = dateUtil.getCurrentTimestampYYYYMMDDHHMMSS()
        )

    }

    override fun mapToDto(domainModel: OrganisationModel): OrganisationDto {
        TODO("Not yet implemented")
    }


}
