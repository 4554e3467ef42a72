/*
 * Converts organisation data between the cache layer's stored form and the domain models, in both
 * directions. The two EntityMapper methods convert a whole organisation. Two more public methods
 * convert a standalone bundle of layout payloads, course groups, roles, sub-menus and surveys, and
 * two list helpers apply the single-item methods element by element. Each conversion builds a new
 * object tree by mapping every nested list in order. The layout-payload helpers serve both the
 * organisation path and the bundle path, while the course-group, sub-menu, section, tile and
 * payload-data conversions are written out again in several methods. The class holds no fields, so
 * a result depends only on its argument and no call order is required.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.organisation

import com.zalmeno.ss.business.domain.model.organisation.BackgroundModel
import com.zalmeno.ss.business.domain.model.organisation.ComponentStyleModel
import com.zalmeno.ss.business.domain.model.organisation.ContentItemModel
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.business.domain.model.organisation.GroupModel
import com.zalmeno.ss.business.domain.model.organisation.InterfaceModel
import com.zalmeno.ss.business.domain.model.organisation.InterfaceStylingModel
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
import com.zalmeno.ss.business.domain.model.organisation.QuizContentItemModel
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.business.domain.model.organisation.RoleModel
import com.zalmeno.ss.business.domain.model.organisation.SectionDataModel
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.TextModel
import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.mappers.mapContactsModelToCache
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSurveysCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSurveysModelToCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.BackgroundCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ComponentStyleCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ContentItemCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseGroupCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.GroupCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.InterfaceCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.InterfaceStylingCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ItemLayoutCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LogoUrlsCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.MetaDataCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ModuleCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationDetailsCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PageCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ParentCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.QuizCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.QuizContentItemCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.RoleCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SectionCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SectionDataCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SubMenuCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TextCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ThemeCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TileCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.organisation.toPayloadDataModel
import com.zalmeno.ss.organisation.model.toOrganisationDetails

/**
 * Implements EntityMapper with OrganisationCacheEntity as the stored side and OrganisationModel as
 * the domain side: mapFromDto reads from the cache and mapToDto writes to it. The two directions
 * are not exact inverses. A null section layout is written as zeros, a null cached isFullScreen is
 * read as false, and section and tile column counts are rebuilt from the section's item layout on
 * read. A value that goes through the cache can therefore come back different from what was
 * written.
 */
class OrganisationCacheMapper :
    EntityMapper<OrganisationCacheEntity, OrganisationModel> {

    /**
     * Builds the domain tree by walking the cached organisation. Top-level fields are copied as
     * they are, and groups and roles are rebuilt one to one. Layout payloads and course groups go
     * through the private helpers, and the sub-menu tree is rebuilt inline. Every list keeps its
     * order and size, so an empty cached list gives an empty domain list. In this method's own
     * body the only safe call is on each survey's organisationDetails. Every other nested object
     * is read with plain dots, so its declared type is non-null.
     */
    override fun mapFromDto(entity: OrganisationCacheEntity): OrganisationModel {
        // All arguments are positional, so their order must follow the OrganisationModel and
        // OrganisationDetailsModel constructors exactly. Here the details object comes before the
        // parent, which is the reverse of OrganisationCacheEntity. If a constructor parameter is
        // added or moved, the matching argument must move with it. Two neighbouring arguments of
        // the same type would be swapped silently, with no compile error.
        return OrganisationModel(
            entity.id,
            entity.children,
            OrganisationDetailsModel(
                entity.organisationCache._attachments,
                entity.organisationCache._etag,
                entity.organisationCache._rid,
                entity.organisationCache._self,
                entity.organisationCache._ts,
                entity.organisationCache.allowOnboarding,
                entity.organisationCache.calendar_url,
                entity.organisationCache.terms_url,
                entity.organisationCache.certificate_from,
                entity.organisationCache.code,
                entity.organisationCache.groups.map {
                    // Groups are built positionally in the order id, name, parent_id. mapToDto
                    // builds GroupCache in the same order.
                    GroupModel(it.id, it.name, it.parent_id)
                },
                entity.organisationCache.id,
                entity.organisationCache.isPublic,
                mapCachedLayoutPayloadToLayoutPayloadModel(entity.organisationCache.layoutPayload),
                entity.organisationCache.layoutPayloads.map {
                    // The single layoutPayload above and each entry of layoutPayloads pass through
                    // the same helper, so both get identical theme handling and section rules. The
                    // list keeps its cached order, and an empty list stays empty.
                    mapCachedLayoutPayloadToLayoutPayloadModel(it)
                },
                entity.organisationCache.name,
                entity.organisationCache.news_url,
                entity.organisationCache.organisation_surveys.map {
                    // Surveys are built field by field here, not through mapSurveysCacheToModel,
                    // and organisationDetails passes through toOrganisationDetails before reaching SurveyModel.
                    // A change to the survey fields has to be made here as well as in the shared
                    // survey mappers.
                    SurveyModel(
                        it.id,
                        it.roles,
                        it.name,
                        it.link,
                        it.username,
                        it.created_time,
                        it.organisationDetails?.toOrganisationDetails()
                    )
                },
                entity.organisationCache.parent_id,
                entity.organisationCache.roles.map {
                    // Roles are rebuilt positionally from age_group, emailOptional, id, name and
                    // push_channel. The same five-field order is used for roles in mapToDto and in
                    // both bundle methods, so a change to a role field touches four places in this
                    // class.
                    RoleModel(it.age_group, it.emailOptional, it.id, it.name, it.push_channel)
                },
                entity.organisationCache.schema,
                entity.organisationCache.url,
                entity.organisationCache.subMenus.map{
                    // The sub-menu tree is rebuilt inline. Each section's column count and its
                    // ItemLayoutModel both come from the cached itemLayout. Every tile's
                    // parentSectionColumnCount is set from that same section value and is not read
                    // from the tile. Example: a cached section whose itemLayout has columnCount 3,
                    // holding a tile cached with parentSectionColumnCount 2, yields a SectionModel
                    // with columnCount 3 and a TileModel with parentSectionColumnCount 3. Tile
                    // metadata is converted by toPayloadDataModel. The same block is repeated in
                    // mapPayloadDataCacheEntityToPayloadDataResponseModel.
                    subMenuItem-> SubMenuModel(
                        subMenuItem.menuKey,
                        subMenuItem.sections.map{ section->
                            SectionModel(
                                section.id,
                                section.itemLayout.columnCount,
                                ItemLayoutModel(
                                    section.itemLayout.columnCount, section.itemLayout.columnSpace
                                ),
                                section.order,
                                SectionDataModel(section.sectionData.url),
                                section.sectionType,
                                section.tileModels.map{ tile->
                                    TileModel(
                                        tile.id,
                                        tile.title,
                                        tile.image,
                                        tile.iconImage,
                                        tile.backgroundColor,
                                        tile.textColor,
                                        MetaDataModel(
                                            tile.metadata.payloadData.toPayloadDataModel(),
                                            tile.metadata.type
                                        ),
                                        ItemLayoutModel(
                                            tile.itemLayout.columnCount,
                                            tile.itemLayout.columnSpace
                                        ),
                                        tile.order,
                                        tile.isHidden,
                                        parentSectionColumnCount = section.itemLayout.columnCount

                                    )
                                },
                                section.title,
                            )
                        }
                    )
                },
                entity.organisationCache.courseGroups.map {
                    // Course groups are converted by mapCachedCourseGroupToCourseGroup, which
                    // turns a null cached isFullScreen into false. The bundle read method repeats
                    // this conversion inline instead of calling the helper, so the two must be
                    // kept alike.
                    mapCachedCourseGroupToCourseGroup(it)
                },
            ),
            ParentModel(
                entity.parent.code,
                entity.parent.id,
                entity.parent.image_url,
                entity.parent.name
            ),
            entity.lastUpdated
        )
    }

    /**
     * Writes the domain tree back into cache types, mirroring mapFromDto field by field. Unlike
     * the read side, organisation surveys go through mapSurveysModelToCache. Each tile's payload
     * data is also laid out argument by argument instead of through an extension. Example: a
     * section with no itemLayoutModel is stored with column count 0, item layout (0, 0), and tiles
     * whose parent column count is 0. Reading it back then gives an ItemLayoutModel of (0, 0)
     * rather than null.
     */
    override fun mapToDto(domainModel: OrganisationModel): OrganisationCacheEntity {
        // OrganisationCacheEntity takes the parent before the organisation details, the opposite
        // of OrganisationModel. In this call only sectionType and filterPlaceholder are passed by
        // name; every other argument is positional. A new constructor parameter must therefore be
        // slotted in at the matching position, or values of the same type would shift without a
        // compile error.
        return OrganisationCacheEntity(
            domainModel.id,
            domainModel.children,
            ParentCache(
                domainModel.parent.code,
                domainModel.parent.id,
                domainModel.parent.image_url,
                domainModel.parent.name
            ),
            OrganisationDetailsCache(
                domainModel.organisation._attachments,
                domainModel.organisation._etag,
                domainModel.organisation._rid,
                domainModel.organisation._self,
                domainModel.organisation._ts,
                domainModel.organisation.allowOnboarding,
                domainModel.organisation.calendar_url,
                domainModel.organisation.terms_url,
                domainModel.organisation.certificate_from,
                domainModel.organisation.code,
                domainModel.organisation.groups.map {
                    // Groups are written positionally as id, name, parent_id, the same order
                    // mapFromDto reads them in.
                    GroupCache(it.id, it.name, it.parent_id)
                },
                domainModel.organisation.id,
                domainModel.organisation.isPublic,
                mapPayloadModelToCachedPayloadModel(domainModel.organisation.layoutPayload),
                domainModel.organisation.layoutPayloads.map {
                    // Each layout payload, and the single layoutPayload above it, is written by
                    // mapPayloadModelToCachedPayloadModel. That helper takes a section's stored
                    // column count from SectionModel.columnCount and a tile's parent count from
                    // the tile itself. This method's own sub-menu block instead derives both from
                    // the section's itemLayoutModel.
                    mapPayloadModelToCachedPayloadModel(it)
                },
                domainModel.organisation.name,
                domainModel.organisation.news_url,
                domainModel.organisation.organisation_surveys.map {
                    // Organisation surveys are written with the shared mapSurveysModelToCache. The
                    // same function also writes tile payload surveys and the survey list of a
                    // payload bundle, so a change to it alters all three cached forms at once.
                    mapSurveysModelToCache(it)
                },
                domainModel.organisation.parent_id,
                domainModel.organisation.roles.map {
                    // Roles keep the positional age_group, emailOptional, id, name, push_channel
                    // order used on the read side.
                    RoleCache(it.age_group, it.emailOptional, it.id, it.name, it.push_channel)
                },
                domainModel.organisation.schema,
                domainModel.organisation.url,
                domainModel.organisation.subMenus.map{subMenuItem->
                    SubMenuCache(
                        subMenuItem.menuKey,
                        subMenuItem.sections.map { section->
                            SectionCache(
                                section.id,
                                section.itemLayoutModel?.columnCount?: 0,
                                ItemLayoutCache(
                                    section.itemLayoutModel?.columnCount?: 0,
                                    section.itemLayoutModel?.columnSpace?:0
                                ),
                                section.order,
                                SectionDataCacheModel(
                                    section.sectionData.url
                                ),sectionType = section.sectionType,
                                section.tileModels.map { tile->
                                    TileCacheModel(
                                        tile.id,
                                        tile.title,
                                        tile.image,
                                        tile.iconImage,
                                        tile.backgroundColor,
                                        tile.textColor,
                                        MetaDataCache(
                                            PayloadDataCache(
                                                tile.metaDataModel.payloadDataModel.address,
                                                tile.metaDataModel.payloadDataModel.contactModels.map{
                                                    // Tile payload data is written argument by argument
                                                    // into PayloadDataCache. Contacts and surveys go
                                                    // through the shared helpers, and orderBy and
                                                    // filterBy are reduced to their value property. The
                                                    // read side calls toPayloadDataModel instead. This
                                                    // argument list appears three times in the class:
                                                    // here, in
                                                    // mapPayloadDataResponseModelToPayloadDataCacheEntity
                                                    // and in mapPayloadModelToCachedPayloadModel. A
                                                    // payload field that is added or reordered must be
                                                    // changed in all three and in that extension.
                                                    // Because the arguments are positional, two
                                                    // out-of-place neighbours of the same type would not
                                                    // fail compilation.
                                                    mapContactsModelToCache(it)
                                                },
                                                tile.metaDataModel.payloadDataModel.headerImage,
                                                tile.metaDataModel.payloadDataModel.latitude,
                                                tile.metaDataModel.payloadDataModel.longitude,
                                                tile.metaDataModel.payloadDataModel.name,
                                                tile.metaDataModel.payloadDataModel.playlistId,
                                                tile.metaDataModel.payloadDataModel.surveyModels.map {
                                                    // Surveys inside a tile payload use the same
                                                    // mapSurveysModelToCache as organisation surveys,
                                                    // keeping list order. An empty list is stored as
                                                    // empty.
                                                    mapSurveysModelToCache(it)
                                                },
                                                tile.metaDataModel.payloadDataModel.twitterId,
                                                tile.metaDataModel.payloadDataModel.url,
                                                tile.metaDataModel.payloadDataModel.headerTitle,
                                                tile.metaDataModel.payloadDataModel.childMenuKey,
                                                tile.metaDataModel.payloadDataModel.clubState,
                                                tile.metaDataModel.payloadDataModel.courseGroupKey,
                                                tile.metaDataModel.payloadDataModel.phoneNumber,
                                                tile.metaDataModel.payloadDataModel.email,
                                                tile.metaDataModel.payloadDataModel.channelId,
                                                tile.metaDataModel.payloadDataModel.roleAdminIds,
                                                tile.metaDataModel.payloadDataModel.pageId,
                                                tile.metaDataModel.payloadDataModel.popupId,
                                                tile.metaDataModel.payloadDataModel.directoryType,
                                                tile.metaDataModel.payloadDataModel.headerDescription,
                                                tile.metaDataModel.payloadDataModel.submittedFormFilterId,
                                                tile.metaDataModel.payloadDataModel.orderBy.value,
                                                tile.metaDataModel.payloadDataModel.filterBy.value,
                                                filterPlaceholder = tile.metaDataModel.payloadDataModel.filterPlaceholder
                                            ),
                                            tile.metaDataModel.type
                                        ),
                                        ItemLayoutCache(
                                            tile.itemLayoutModel.columnCount,
                                            tile.itemLayoutModel.columnSpace
                                        ),
                                        tile.order, tile.isHidden,
                                        section.itemLayoutModel?.columnCount?: 0
                                    )
                                },
                                section.title,
                            )
                        }
                    )
                },
                domainModel.organisation.courseGroups.map{
                    // Course groups are written by mapToCourseGroupCache, which passes
                    // isFullScreen through as it is. The read helper turns a cached null into
                    // false, so a course that reaches the cache without the flag comes back with
                    // false.
                    mapToCourseGroupCache(it)
                },
            ),
            domainModel.lastUpdated,
        )
    }

    /**
     * Converts a cached bundle of payloads, course groups, roles, sub-menus and surveys into a
     * LayoutPayloadsModel. It is the counterpart of
     * mapPayloadDataResponseModelToPayloadDataCacheEntity. Payloads go through the shared private
     * helper. Course groups and sub-menus are converted inline with the same rules as
     * mapCachedCourseGroupToCourseGroup and mapFromDto: a null isFullScreen becomes false, and
     * every tile's parent column count comes from its section's itemLayout. Surveys use
     * mapSurveysCacheToModel here rather than the field-by-field build used for organisation
     * surveys.
     */
    fun mapPayloadDataCacheEntityToPayloadDataResponseModel(payloadDataCacheEntity: PayloadDataCacheEntity): LayoutPayloadsModel {
        // LayoutPayloadsModel is built positionally in the order payloads, course groups, roles,
        // sub-menus, surveys. The write method in this class names its arguments instead, so a
        // change to this constructor's parameter order needs a matching change in this call.
        return LayoutPayloadsModel(
            payloadDataCacheEntity.layOutPayLoads.map {
                // Each cached payload is converted by mapCachedLayoutPayloadToLayoutPayloadModel.
                // A payload whose cached interfaceStyling is null therefore still yields a full
                // InterfaceStylingModel, with null radii in every component.
                mapCachedLayoutPayloadToLayoutPayloadModel(it)
            },
            payloadDataCacheEntity.courseGroups.map { courseGroupCache ->
                CourseGroupModel(
                    name = courseGroupCache.name,
                    courses = courseGroupCache.courses.map { courseCache ->
                        CourseModel(
                            color = courseCache.color,
                            courseCode = courseCache.courseCode,
                            courseName = courseCache.courseName,
                            icon = courseCache.icon,
                            moduleModels = courseCache.modules.map { moduleCache ->
                                ModuleModel(
                                    color = moduleCache.color,
                                    moduleCode = moduleCache.moduleCode,
                                    moduleName = moduleCache.moduleName,
                                    pageModels = moduleCache.pages.map { pageCache ->
                                        PageModel(
                                            contentItemModels = pageCache.contentItems.map { contentItems ->
                                                ContentItemModel(
                                                    headerImageUrl = contentItems.headerImageUrl,
                                                    role = contentItems.role,
                                                    url = contentItems.url,
                                                    videoId = contentItems.videoId
                                                )
                                            },
                                            icon = pageCache.icon,
                                            title = pageCache.title
                                        )
                                    },
                                    quizModels = moduleCache.quiz.map { quizCache ->
                                        QuizModel(
                                            icon = quizCache.icon,
                                            quizContentItemModels = quizCache.quizContentItems.map { contentItemModel ->
                                                QuizContentItemModel(
                                                   role = contentItemModel.role,
                                                    questionsURL = contentItemModel.questionsURL
                                                )
                                            },
                                            title = quizCache.title,
                                            type = quizCache.type
                                        )
                                    }
                                )
                            },
                            isFullScreen = courseCache.isFullScreen ?: false
                        )
                    },
                    courseGroupKey = courseGroupCache.courseGroupKey,
                )
            },
            payloadDataCacheEntity.roles.map {
                // Roles follow the same positional five-field order as in mapFromDto.
                RoleModel(it.age_group, it.emailOptional, it.id, it.name, it.push_channel)
            },
            payloadDataCacheEntity.subMenus.map{subMenuItem->
                SubMenuModel(
                    subMenuItem.menuKey,
                    subMenuItem.sections.map{ section->
                        SectionModel(
                            section.id,
                            section.itemLayout.columnCount,
                            ItemLayoutModel(
                                section.itemLayout.columnCount, section.itemLayout.columnSpace
                            ),
                            section.order,
                            SectionDataModel(section.sectionData.url),
                            section.sectionType,
                            section.tileModels.map{ tile->
                                TileModel(
                                    tile.id,
                                    tile.title,
                                    tile.image,
                                    tile.iconImage,
                                    tile.backgroundColor,
                                    tile.textColor,
                                    MetaDataModel(
                                        tile.metadata.payloadData.toPayloadDataModel(),
                                        tile.metadata.type
                                    ),
                                    ItemLayoutModel(
                                        tile.itemLayout.columnCount,
                                        tile.itemLayout.columnSpace
                                    ),
                                    tile.order,
                                    tile.isHidden,
                                    section.itemLayout.columnCount
                                )
                            },
                            section.title,
                        )
                    }
                )
            },
            payloadDataCacheEntity.surveys.map { mapSurveysCacheToModel(it) },
        )
    }

    /**
     * Writes a LayoutPayloadsModel into a PayloadDataCacheEntity, undoing
     * mapPayloadDataCacheEntityToPayloadDataResponseModel field by field. The course-group tree
     * repeats mapToCourseGroupCache inline, so isFullScreen is copied as it is. The sub-menu tree
     * repeats the block in mapToDto. A section without itemLayoutModel is therefore stored with
     * zero column count, zero column space and a zero parent count on every tile. Surveys of the
     * bundle and of each tile payload share mapSurveysModelToCache.
     */
    fun mapPayloadDataResponseModelToPayloadDataCacheEntity(layoutPayloadsCacheEntity: LayoutPayloadsModel): PayloadDataCacheEntity {
        // The top-level arguments are all named, so this call does not depend on
        // PayloadDataCacheEntity's parameter order. The nested SectionCache, TileCacheModel and
        // PayloadDataCache calls are still mostly positional.
        return PayloadDataCacheEntity(
            layOutPayLoads = layoutPayloadsCacheEntity.layOutPayLoads.map {
                // Each payload is written by mapPayloadModelToCachedPayloadModel, the same helper
                // mapToDto uses. Payloads stored inside an organisation and payloads stored in a
                // bundle therefore follow one set of rules.
                mapPayloadModelToCachedPayloadModel(it)
            },
            courseGroups = layoutPayloadsCacheEntity.courseGroups.map { courseGroupModel ->
                CourseGroupCache(
                    name = courseGroupModel.name,
                    courses = courseGroupModel.courses.map { courseCache ->
                        CourseCache(
                            color = courseCache.color,
                            courseCode = courseCache.courseCode,
                            courseName = courseCache.courseName,
                            icon = courseCache.icon,
                            modules = courseCache.moduleModels.map { moduleCache ->
                                ModuleCache(
                                    color = moduleCache.color,
                                    moduleCode = moduleCache.moduleCode,
                                    moduleName = moduleCache.moduleName,
                                    pages = moduleCache.pageModels.map { pageCache ->
                                        PageCache(
                                            contentItems = pageCache.contentItemModels.map { contentItemModel ->
                                                ContentItemCache(
                                                    headerImageUrl = contentItemModel.headerImageUrl,
                                                    role = contentItemModel.role,
                                                    url = contentItemModel.url,
                                                    videoId = contentItemModel.videoId
                                                )
                                            },
                                            icon = pageCache.icon,
                                            title = pageCache.title
                                        )
                                    },
                                    quiz = moduleCache.quizModels.map { quizModel ->
                                        QuizCache(
                                            icon = quizModel.icon,
                                            quizContentItems = quizModel.quizContentItemModels.map { contentItemModel ->
                                                QuizContentItemCache(
                                                    role = contentItemModel.role,
                                                    questionsURL = contentItemModel.questionsURL
                                                )
                                            },
                                            title = quizModel.title,
                                            type = quizModel.type)
                                    },
                                )
                            },
                            isFullScreen = courseCache.isFullScreen
                        )
                    },
                    courseGroupKey = courseGroupModel.courseGroupKey,
                )
            },
            roles = layoutPayloadsCacheEntity.roles.map {
                // Roles are stored positionally in the same age_group, emailOptional, id, name,
                // push_channel order as elsewhere in the class.
                RoleCache(it.age_group, it.emailOptional, it.id, it.name, it.push_channel)
            },
            subMenus = layoutPayloadsCacheEntity.subMenus.map{subMenuItem->
                SubMenuCache(
                    subMenuItem.menuKey,
                    subMenuItem.sections.map { section->
                        SectionCache(
                            section.id,
                            section.itemLayoutModel?.columnCount?: 0,
                            ItemLayoutCache(
                                section.itemLayoutModel?.columnCount?: 0,
                                section.itemLayoutModel?.columnSpace?:0
                            ),
                            section.order,
                            SectionDataCacheModel(
                                section.sectionData.url
                            ),sectionType = section.sectionType,
                            section.tileModels.map { tile->
                                TileCacheModel(
                                    tile.id,
                                    tile.title,
                                    tile.image,
                                    tile.iconImage,
                                    tile.backgroundColor,
                                    tile.textColor,
                                    MetaDataCache(
                                        PayloadDataCache(
                                            tile.metaDataModel.payloadDataModel.address,
                                            tile.metaDataModel.payloadDataModel.contactModels.map{
                                                // Tile payload contacts go through
                                                // mapContactsModelToCache. This PayloadDataCache
                                                // argument list is one of three identical copies in
                                                // the class and must stay in step with the others.
                                                mapContactsModelToCache(it)
                                            },
                                            tile.metaDataModel.payloadDataModel.headerImage,
                                            tile.metaDataModel.payloadDataModel.latitude,
                                            tile.metaDataModel.payloadDataModel.longitude,
                                            tile.metaDataModel.payloadDataModel.name,
                                            tile.metaDataModel.payloadDataModel.playlistId,
                                            tile.metaDataModel.payloadDataModel.surveyModels.map {
                                                // Tile payload surveys and the bundle's own surveys
                                                // list below both use mapSurveysModelToCache, so the
                                                // two cached survey lists share one format.
                                                mapSurveysModelToCache(it)
                                            },
                                            tile.metaDataModel.payloadDataModel.twitterId,
                                            tile.metaDataModel.payloadDataModel.url,
                                            tile.metaDataModel.payloadDataModel.headerTitle,
                                            tile.metaDataModel.payloadDataModel.childMenuKey,
                                            tile.metaDataModel.payloadDataModel.clubState,
                                            tile.metaDataModel.payloadDataModel.courseGroupKey,
                                            tile.metaDataModel.payloadDataModel.phoneNumber,
                                            tile.metaDataModel.payloadDataModel.email,
                                            tile.metaDataModel.payloadDataModel.channelId,
                                            tile.metaDataModel.payloadDataModel.roleAdminIds,
                                            tile.metaDataModel.payloadDataModel.pageId,
                                            tile.metaDataModel.payloadDataModel.popupId,
                                            tile.metaDataModel.payloadDataModel.directoryType,
                                            tile.metaDataModel.payloadDataModel.headerDescription,
                                            tile.metaDataModel.payloadDataModel.submittedFormFilterId,
                                            tile.metaDataModel.payloadDataModel.orderBy.value,
                                            tile.metaDataModel.payloadDataModel.filterBy.value,
                                            filterPlaceholder = tile.metaDataModel.payloadDataModel.filterPlaceholder
                                        ),
                                        tile.metaDataModel.type
                                    ),
                                    ItemLayoutCache(
                                        tile.itemLayoutModel.columnCount,
                                        tile.itemLayoutModel.columnSpace
                                    ),
                                    tile.order, tile.isHidden,
                                    section.itemLayoutModel?.columnCount?: 0
                                )
                            },
                            section.title,
                        )
                    }
                )
            },
            surveys = layoutPayloadsCacheEntity.surveys.map { mapSurveysModelToCache(it) }

        )
    }

    /**
     * Rebuilds a domain course group from its cached form. It walks courses, then modules, then
     * pages with their content items and quizzes with their quiz content items, keeping every
     * list's order and size. The only value altered on the way is isFullScreen: a null cached flag
     * becomes false. The same tree is written out inline in
     * mapPayloadDataCacheEntityToPayloadDataResponseModel, so a change to the course structure
     * must be made there too.
     */
    private fun mapCachedCourseGroupToCourseGroup(courseGroup: CourseGroupCache): CourseGroupModel {
        return CourseGroupModel(
            name = courseGroup.name,
            courses = courseGroup.courses.map { courseCache ->
                CourseModel(
                    color = courseCache.color,
                    courseCode = courseCache.courseCode,
                    courseName = courseCache.courseName,
                    icon = courseCache.icon,
                    moduleModels = courseCache.modules.map { moduleCache ->
                        ModuleModel(
                            color = moduleCache.color,
                            moduleCode = moduleCache.moduleCode,
                            moduleName = moduleCache.moduleName,
                            pageModels = moduleCache.pages.map { pageCache ->
                                PageModel(
                                    contentItemModels = pageCache.contentItems.map { contentItems ->
                                        ContentItemModel(
                                            headerImageUrl = contentItems.headerImageUrl,
                                            role = contentItems.role,
                                            url = contentItems.url,
                                            videoId = contentItems.videoId
                                        )
                                    },
                                    icon = pageCache.icon,
                                    title = pageCache.title
                                )
                            },
                            quizModels = moduleCache.quiz.map { quizCache ->
                                QuizModel(
                                    icon = quizCache.icon,
                                    quizContentItemModels = quizCache.quizContentItems.map { contentItemModel ->
                                        QuizContentItemModel(
                                            role = contentItemModel.role,
                                            questionsURL = contentItemModel.questionsURL
                                        )
                                    },
                                    title = quizCache.title,
                                    type = quizCache.type
                                )
                            }
                        )
                    },
                    isFullScreen = courseCache.isFullScreen ?: false
                )
            },
            courseGroupKey = courseGroup.courseGroupKey,
        )
    }

    /**
     * Writes a domain course group to cache by walking courses, modules, pages and quizzes in the
     * same order as mapCachedCourseGroupToCourseGroup, with named arguments throughout.
     * isFullScreen is copied as it is, so a missing flag only becomes false when it is read back.
     * The same tree is repeated inline in mapPayloadDataResponseModelToPayloadDataCacheEntity.
     */
    private fun mapToCourseGroupCache(courseGroupModel: CourseGroupModel): CourseGroupCache {
        return CourseGroupCache(
            name = courseGroupModel.name,
            courses = courseGroupModel.courses.map { courseCache ->
                CourseCache(
                    color = courseCache.color,
                    courseCode = courseCache.courseCode,
                    courseName = courseCache.courseName,
                    icon = courseCache.icon,
                    modules = courseCache.moduleModels.map { moduleCache ->
                        ModuleCache(
                            color = moduleCache.color,
                            moduleCode = moduleCache.moduleCode,
                            moduleName = moduleCache.moduleName,
                            pages = moduleCache.pageModels.map { pageCache ->
                                PageCache(
                                    contentItems = pageCache.contentItemModels.map { contentItemModel ->
                                        ContentItemCache(
                                            headerImageUrl = contentItemModel.headerImageUrl,
                                            role = contentItemModel.role,
                                            url = contentItemModel.url,
                                            videoId = contentItemModel.videoId
                                        )
                                    },
                                    icon = pageCache.icon,
                                    title = pageCache.title
                                )
                            },
                            quiz = moduleCache.quizModels.map { quizModel ->
                                QuizCache(
                                    icon = quizModel.icon,
                                    quizContentItems = quizModel.quizContentItemModels.map { contentItemModel ->
                                        QuizContentItemCache(
                                            role = contentItemModel.role,
                                            questionsURL = contentItemModel.questionsURL
                                        )
                                    },
                                    title = quizModel.title,
                                    type = quizModel.type)
                            },
                        )
                    },
                    isFullScreen = courseCache.isFullScreen
                )
            },
            courseGroupKey = courseGroupModel.courseGroupKey,
        )
    }

    /**
     * Writes one domain layout payload: logo URLs, then the theme with background, main colours,
     * text colours and thirteen component styles, then the sections with their tiles, and finally
     * roleId. Every component style is read with plain dots, so interfaceStylingModel and all
     * thirteen components have non-null types here, while the read side allows a missing cached
     * interfaceStyling. A section's stored column count comes from SectionModel.columnCount, and
     * its item layout from itemLayoutModel, defaulting to (0, 0) when that is null. Each tile
     * keeps its own parentSectionColumnCount.
     */
    private fun mapPayloadModelToCachedPayloadModel(model: LayoutPayloadModel): LayOutPayLoadCacheEntity {
        return LayOutPayLoadCacheEntity(
            logoUrlsModel = LogoUrlsCache(
                model.logoUrlsModel.logoImageUrl,
                model.logoUrlsModel.headerImageUrl,
            ),
            theme = ThemeCache(
                background = BackgroundCache(
                    model.themeModel.backgroundModel.isGradient,
                    model.themeModel.backgroundModel.mainColor,
                    model.themeModel.backgroundModel.secondaryColor
                ),
                mainColours = InterfaceCache(
                    model.themeModel.interfaceModel.accentColor,
                    model.themeModel.interfaceModel.primaryColor,
                    model.themeModel.interfaceModel.secondaryColor,
                ),
                text = TextCache(
                    model.themeModel.textModel.primaryTextColor,
                    model.themeModel.textModel.secondaryTextColor,
                    model.themeModel.textModel.toolbarTextColor,
                    model.themeModel.textModel.headerTextColor
                ),
                interfaceStyling = InterfaceStylingCache(
                    carousel = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.carousel.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.carousel.innerCornerRadius
                    ),
                    miniCarousel = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.miniCarousel.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.miniCarousel.innerCornerRadius
                    ),
                    list = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.list.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.list.innerCornerRadius
                    ),
                    grid = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.grid.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.grid.innerCornerRadius
                    ),
                    slate = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.slate.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.slate.innerCornerRadius
                    ),
                    card = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.card.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.card.innerCornerRadius
                    ),
                    button = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.button.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.button.innerCornerRadius
                    ),
                    tag = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.tag.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.tag.innerCornerRadius
                    ),
                    searchBar = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.searchBar.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.searchBar.innerCornerRadius
                    ),
                    popup = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.popup.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.popup.innerCornerRadius
                    ),
                    menu = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.menu.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.menu.innerCornerRadius
                    ),
                    textBox = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.textBox.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.textBox.innerCornerRadius
                    ),
                    textField = ComponentStyleCache(
                        cornerRadius = model.themeModel.interfaceStylingModel.textField.cornerRadius,
                        innerCornerRadius = model.themeModel.interfaceStylingModel.textField.innerCornerRadius
                    ),
                )
            ),
            sections = model.sectionModels.map { section ->
                SectionCache(
                    section.id,
                    section.columnCount,
                    ItemLayoutCache(
                        section.itemLayoutModel?.columnCount?: 0,
                        section.itemLayoutModel?.columnSpace?:0
                    ),
                    section.order,
                    SectionDataCacheModel(
                        section.sectionData.url
                    ),
                    sectionType = section.sectionType,
                    section.tileModels.map { tile ->
                        TileCacheModel(
                            tile.id,
                            tile.title,
                            tile.image,
                            tile.iconImage,
                            tile.backgroundColor,
                            tile.textColor,
                            MetaDataCache(
                                PayloadDataCache(
                                    tile.metaDataModel.payloadDataModel.address,
                                    tile.metaDataModel.payloadDataModel.contactModels.map{
                                        mapContactsModelToCache(it)
                                    },
                                    tile.metaDataModel.payloadDataModel.headerImage,
                                    tile.metaDataModel.payloadDataModel.latitude,
                                    tile.metaDataModel.payloadDataModel.longitude,
                                    tile.metaDataModel.payloadDataModel.name,
                                    tile.metaDataModel.payloadDataModel.playlistId,
                                    tile.metaDataModel.payloadDataModel.surveyModels.map {
                                        mapSurveysModelToCache(it)
                                    },
                                    tile.metaDataModel.payloadDataModel.twitterId,
                                    tile.metaDataModel.payloadDataModel.url,
                                    tile.metaDataModel.payloadDataModel.headerTitle,
                                    tile.metaDataModel.payloadDataModel.childMenuKey,
                                    tile.metaDataModel.payloadDataModel.clubState,
                                    tile.metaDataModel.payloadDataModel.courseGroupKey,
                                    tile.metaDataModel.payloadDataModel.phoneNumber,
                                    tile.metaDataModel.payloadDataModel.email,
                                    tile.metaDataModel.payloadDataModel.channelId,
                                    tile.metaDataModel.payloadDataModel.roleAdminIds,
                                    tile.metaDataModel.payloadDataModel.pageId,
                                    tile.metaDataModel.payloadDataModel.popupId,
                                    tile.metaDataModel.payloadDataModel.directoryType,
                                    tile.metaDataModel.payloadDataModel.headerDescription,
                                    tile.metaDataModel.payloadDataModel.submittedFormFilterId,
                                    tile.metaDataModel.payloadDataModel.orderBy.value,
                                    tile.metaDataModel.payloadDataModel.filterBy.value,
                                   filterPlaceholder = tile.metaDataModel.payloadDataModel.filterPlaceholder
                                ),
                                tile.metaDataModel.type
                            ),
                            ItemLayoutCache(
                                tile.itemLayoutModel.columnCount,
                                tile.itemLayoutModel.columnSpace
                            ),
                            tile.order, tile.isHidden,
                            parentSectionColumnCount = tile.parentSectionColumnCount
                        )
                    },
                    section.title
                )
            },
            roleId = model.roleId
        )
    }


    /**
     * Reads one cached layout payload back into a LayoutPayloadModel. The cached primaryColor,
     * secondaryColor, toolbarColor and headerColor fill TextModel positionally in that order,
     * matching the primaryTextColor, secondaryTextColor, toolbarTextColor and headerTextColor read
     * on the write side. interfaceStyling and each component use safe calls, so a payload cached
     * without styling yields thirteen ComponentStyleModels with null radii. Section column count
     * and every tile's parent count both come from itemLayout.columnCount. Example: a section
     * written with columnCount 2 and itemLayoutModel columnCount 4 comes back with 4 in both
     * places.
     */
    private fun mapCachedLayoutPayloadToLayoutPayloadModel(entity: LayOutPayLoadCacheEntity): LayoutPayloadModel {
        return LayoutPayloadModel(
            logoUrlsModel = LogoUrlsModel(
                entity.logoUrlsModel.logoImageUrl,
                entity.logoUrlsModel.headerImageUrl,
            ),
            themeModel = ThemeModel(
                backgroundModel = BackgroundModel(
                    entity.theme.background.isGradient,
                    entity.theme.background.mainColor,
                    entity.theme.background.secondaryColor
                ),
                interfaceModel = InterfaceModel(
                    entity.theme.mainColours.accentColor,
                    entity.theme.mainColours.primaryColor,
                    entity.theme.mainColours.secondaryColor,
                ),
                textModel = TextModel(
                    entity.theme.text.primaryColor,
                    entity.theme.text.secondaryColor,
                    entity.theme.text.toolbarColor,
                    entity.theme.text.headerColor,
                ),
                interfaceStylingModel = InterfaceStylingModel(
                    carousel = ComponentStyleModel(
                        entity.theme.interfaceStyling?.carousel?.cornerRadius,
                        entity.theme.interfaceStyling?.carousel?.innerCornerRadius,
                    ),
                    miniCarousel = ComponentStyleModel(
                        entity.theme.interfaceStyling?.miniCarousel?.cornerRadius,
                        entity.theme.interfaceStyling?.miniCarousel?.innerCornerRadius,
                    ),
                    list = ComponentStyleModel(
                        entity.theme.interfaceStyling?.list?.cornerRadius,
                        entity.theme.interfaceStyling?.list?.innerCornerRadius,
                    ),
                    grid = ComponentStyleModel(
                        entity.theme.interfaceStyling?.grid?.cornerRadius,
                        entity.theme.interfaceStyling?.grid?.innerCornerRadius,
                    ),
                    slate = ComponentStyleModel(
                        entity.theme.interfaceStyling?.slate?.cornerRadius,
                        entity.theme.interfaceStyling?.slate?.innerCornerRadius,
                    ),
                    card = ComponentStyleModel(
                        entity.theme.interfaceStyling?.card?.cornerRadius,
                        entity.theme.interfaceStyling?.card?.innerCornerRadius,
                    ),
                    button = ComponentStyleModel(
                        entity.theme.interfaceStyling?.button?.cornerRadius,
                        entity.theme.interfaceStyling?.button?.innerCornerRadius,
                    ),
                    tag = ComponentStyleModel(
                        entity.theme.interfaceStyling?.tag?.cornerRadius,
                        entity.theme.interfaceStyling?.tag?.innerCornerRadius,
                    ),
                    searchBar = ComponentStyleModel(
                        entity.theme.interfaceStyling?.searchBar?.cornerRadius,
                        entity.theme.interfaceStyling?.searchBar?.innerCornerRadius,
                    ),
                    popup = ComponentStyleModel(
                        entity.theme.interfaceStyling?.popup?.cornerRadius,
                        entity.theme.interfaceStyling?.popup?.innerCornerRadius,
                    ),
                    menu = ComponentStyleModel(
                        entity.theme.interfaceStyling?.menu?.cornerRadius,
                        entity.theme.interfaceStyling?.menu?.innerCornerRadius,
                    ),
                    textBox = ComponentStyleModel(
                        entity.theme.interfaceStyling?.textBox?.cornerRadius,
                        entity.theme.interfaceStyling?.textBox?.innerCornerRadius,
                    ),
                    textField = ComponentStyleModel(
                        entity.theme.interfaceStyling?.textField?.cornerRadius,
                        entity.theme.interfaceStyling?.textField?.innerCornerRadius,
                    ),
                )
            ),
            sectionModels = entity.sections.map { section ->
                SectionModel(
                    section.id,
                    section.itemLayout.columnCount,
                    ItemLayoutModel(
                        section.itemLayout.columnCount,
                        section.itemLayout.columnSpace
                    ),
                    section.order,
                    SectionDataModel(
                        section.sectionData.url
                    ),
                    sectionType = section.sectionType,
                    section.tileModels.map { tile ->
                        TileModel(
                            tile.id,
                            tile.title,
                            tile.image,
                            tile.iconImage,
                            tile.backgroundColor,
                            tile.textColor,
                            MetaDataModel(
                                tile.metadata.payloadData.toPayloadDataModel(),
                                tile.metadata.type
                            ),
                            ItemLayoutModel(
                                tile.itemLayout.columnCount,
                                tile.itemLayout.columnSpace
                            ),
                            tile.order,
                            tile.isHidden,
                            parentSectionColumnCount = section.itemLayout.columnCount
                        )
                    },
                    section.title
                )
            },
            entity.roleId
        )
    }
    /**
     * Converts a list of domain organisations with mapToDto, giving one entity per element in the
     * same order. An empty list gives an empty list, and an exception thrown for any element ends
     * the whole call.
     */
    fun listToEntityList(entity: List<OrganisationModel>): List<OrganisationCacheEntity> {
        return entity.map { mapToDto(it) }
    }

    /**
     * Converts cached entities with mapFromDto element by element, keeping order and size, so an
     * empty input gives an empty result. Each element gets the same null-to-false and column-count
     * rules as a single read.
     */
    fun entityListToList(entityList: List<OrganisationCacheEntity>): List<OrganisationModel> {
        return entityList.map { mapFromDto(it) }
    }
}
