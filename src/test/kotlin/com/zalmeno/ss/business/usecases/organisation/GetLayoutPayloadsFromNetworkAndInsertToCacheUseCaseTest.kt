/*
 * Builds the organisation use cases by calling OrganisationModule's provider functions directly
 * over AppNetwork's in-memory RoomDb and organisation service. It then fetches a layout.json into
 * the cache and reads it back through the cache use case. The network mapper is handed RoomDb's
 * DAOs and the category store, so both the layout read back and the categories come from what the
 * fetch stored. The categories are awaited on the store's flow, with a time limit, rather than
 * read once.
 */
package com.zalmeno.ss.business.usecases.organisation

import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.usecases.user.AppNetwork
import com.zalmeno.ss.di.OrganisationModule
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetLayoutPayloadsFromNetworkAndInsertToCacheUseCaseTest {

    private val app = AppNetwork()

    // As OrganisationModule joins them, on RoomDb in memory and the organisation service.
    private val useCases = with(app.db) {
        // with(app.db) lets the DAO getters below be called on the test's own database without a
        // prefix.
        OrganisationModule.provideOrganisationInteractors(
            OrganisationModule.provideOrganisationCacheDataSource(OrganisationModule.provideOrganisationDaoService(
                organisationDao(), OrganisationModule.provideOrganisationCacheMapper(), OrganisationListCacheMapper(app.dateUtil)
            )),
            OrganisationModule.provideOrganisationNetworkDataSource(OrganisationModule.provideRetrofitService(
                OrganisationModule.provideOrganisationAPIService(app.organisationService),
                OrganisationModule.provideOrganisationNetworkMapper(
                    app.dateUtil, pageDao(), elementDao(), formElementDao(), pageElementsDao(), elementOptionDao(),
                    imageDataDao(), elementImageDataDao(), attachedFileDataDao(), elementAttachedFilesDao(),
                    optionDataDao(), categoryStore(), popupDao(), popupElementDao()
                ),
                OrganisationModule.provideOrganisationListNetworkMapper()
            )),
            OrganisationModule.provideOrganisationFactory(app.dateUtil)
        )
    }

    /**
     * Its errorInfo would lead any error message that the two use cases emit.
     */
    private val event = object : StateEvent {
        override fun errorInfo() = "Unable to get the layout."
        override fun eventName() = "GetLayoutPayloadsEvent"
        override fun isLoading() = true
    }

    @After
    fun stop() = app.close()

    @Test
    fun theLayoutOfEachRoleIsCachedAndReadBack() = runBlocking {
        app.server.write("layout.json", """{"roles": [{"id": "7", "name": "Pupil"}], "newsCategories": ["Sport"],
            "layoutPayloads": [{"roleId": "7", "sections": [{"id": "s1", "title": "Main", "order": 1,
              "tiles": [{"id": "t1", "title": "News"}]}]}],
            "courseData": [], "subMenus": [], "surveys": [], "forms": [], "pages": [], "popups": [],
            "formIdentifiers": {"technicalSupport": "ts1"}}""")

        // toList drains the fetch flow to its end, so its cache writes are done before the cache
        // read starts.
        useCases.getLayoutPayloadsFromNetwork.getOrganisationAndInsert(event).toList()
        // The cache read emits a single state whose layout holds the stored roles and payloads.
        val layout = useCases.getLayoutPayloadsFromCache.getPayloadDataFromCache(event).single().data!!.layoutPayloadsModel!!

        assertEquals(listOf("Pupil"), layout.roles.map { it.name })
        // Pairs the payload's roleId with the tile titles of its one section, so both values come
        // from the same stored payload.
        assertEquals("7" to listOf("News"), layout.layOutPayLoads.single().let { it.roleId to it.sectionModels.single().tileModels.map { t -> t.title } })
        // The mapper writes the categories in the background, after the old ones are cleared.
        assertEquals(listOf("Sport"), withTimeout(5000) { app.db.categoryStore().categories.first { it.isNotEmpty() } }.map { it.name })
    }
}
