/*
 * Wires GetOrganisationListFromNetworkAndInsertToCacheUseCase by hand from a Retrofit
 * OrganisationApi with lenient Gson, an organisation network mapper over the DAOs of an in-memory
 * RoomDb, and a cache data source on the same database. One test serves three organisations and
 * checks that the two with parentId SSSCO are emitted and then found in the cache. The other
 * closes the server before the call and checks for a single error state and an empty cache. On
 * success the flow emits the data first and a success message second.
 */
package com.zalmeno.ss.business.usecases.organisation

import androidx.room.Room
import com.google.gson.GsonBuilder
import com.zalmeno.ss.business.data.cache.implementation.organisation.OrganisationCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi
import com.zalmeno.ss.framework.datasource.network.baseUrl
import com.zalmeno.ss.framework.datasource.network.implementation.organisation.OrganisationRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class GetOrganisationListFromNetworkAndInsertToCacheUseCaseTest {

    /**
     * Initialised first, since field initialisers run in declaration order; the Retrofit below is
     * built after it.
     */
    private val server = ReplacementServer()

    /**
     * A fresh in-memory database for each test instance, so every test starts with an empty cache.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java).build()

    /**
     * Locale.ENGLISH keeps month and day names fixed whatever the machine's locale.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH)

    // The formats AppModule hands to DateUtil, in the constructor's order.
    private val dateUtil = DateUtil(
        format("yyyy/MM/dd HH:mm:ss"), format("yyyy/MM/dd HH:mm"), format("yyyy-MM-dd"),
        format("dd/MM/yyy"), format("dd MMM yyyy"), format("dd MMMM yyyy"),
        format("E, dd MMM yyyy HH:mm"), format("E, dd MMM yyyy"), format("E, d MMMM"), format("HH:mm")
    )

    // As OrganisationModule builds it: AppModule's lenient Gson over the organisation service.
    private val api = Retrofit.Builder()
        .baseUrl(baseUrl("https://organisation-service.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
        .create(OrganisationApi::class.java)

    // The DAOs in the order OrganisationModule hands them to the mapper.
    private val networkMapper = OrganisationNetworkMapper(
        dateUtil, db.pageDao(), db.elementDao(), db.formElementDao(), db.pageElementsDao(), db.elementOptionDao(),
        db.elementImageDataDao(), db.elementAttachedFilesDao(), db.attachedFileDataDao(), db.imageDataDao(),
        db.optionDataDao(), db.categoryStore(), db.popupDao(), db.popupElementDao()
    )

    /**
     * The cache data source stands on the DAO service, which maps rows with the organisation and
     * list cache mappers; the list mapper takes dateUtil.
     */
    private val cache = OrganisationCacheDataSourceImpl(
        OrganisationDaoServiceImpl(db.organisationDao(), OrganisationCacheMapper(), OrganisationListCacheMapper(dateUtil))
    )

    /**
     * The cache goes first and the network data source second; the network side chains the
     * Retrofit service, its api and both network mappers.
     */
    private val useCase = GetOrganisationListFromNetworkAndInsertToCacheUseCase(
        cache,
        OrganisationNetworkDataSourceImpl(OrganisationRetrofitServiceImpl(api, networkMapper, OrganisationListNetworkMapper()))
    )

    /**
     * Its errorInfo leads the error message in the failing case.
     */
    private val event = object : StateEvent {
        override fun errorInfo() = "Unable to get schools."
        override fun eventName() = "GetOrganisationListFromNetworkEvent"
        override fun isLoading() = true
    }

    @After
    fun stop() {
        db.close()
        server.close()
    }

    @Test
    fun schoolsOfTheParentAreFetchedAndCached() = runBlocking {
        // The third entry has parentId ELSE and must reach neither the result nor the cache.
        server.write(
            "organisations.json", """[
            {"code": "HIGH1", "id": "o1", "image_url": "h.png", "name": "Hill High", "parentId": "SSSCO"},
            {"code": "GLEN2", "id": "o2", "image_url": "g.png", "name": "Glen Primary", "parentId": "SSSCO"},
            {"code": "OTHER", "id": "o3", "image_url": "", "name": "Elsewhere", "parentId": "ELSE"}]"""
        )

        // toList collects every state the flow emits, so the count below covers the full sequence.
        val states = useCase.getOrganisationListAndInsert(event).toList()

        assertEquals(2, states.size)
        // The first state carries the organisations in the order the server listed them.
        assertEquals(listOf("Hill High", "Glen Primary"), states[0].data!!.organisationListModels!!.map { it.name })
        assertTrue(states[1].stateMessage!!.response.messageType is MessageType.Success)
        // Reading the cache directly shows that the insert happened, with the codes in the same
        // order.
        assertEquals(listOf("HIGH1", "GLEN2"), cache.getList().map { it.code })
    }

    @Test
    fun unreachableServerGivesOneErrorAndLeavesTheCacheEmpty() = runBlocking {
        // Closing the server before the call makes the request fail.
        server.close()

        val states = useCase.getOrganisationListAndInsert(event).toList()

        // Exactly one state comes out, with no data and an error type, and nothing is inserted, so
        // a failed fetch stops before the cache write.
        assertEquals(1, states.size)
        assertNull(states[0].data)
        assertTrue(states[0].stateMessage!!.response.messageType is MessageType.Error)
        assertTrue(cache.getList().isEmpty())
    }
}
