/*
 * Serves four directory entries and checks that the directory use case, asked for organisation
 * HIGH1, role 7 and type Contact, lists only Ms Reid, with her telephone.
 */
package com.zalmeno.ss.business.usecases.directory

import app.directory2.DirectoryStateEvent
import com.zalmeno.ss.business.usecases.user.AppNetwork
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetDirectoryFromNetworkUseCaseTest {

    private val app = AppNetwork()

    @After
    fun stop() = app.close()

    @Test
    fun theSchoolsContactsAreListed() = runBlocking {
        // Each other entry differs from the request in one way: Dr Hay by directoryType Service,
        // Mrs Low by role 9, Mr Bell by organisation GLEN2. Ms Reid has neither roles nor a
        // directoryType and is still listed.
        app.server.write("directory.json", """[
            {"organisationCode": "HIGH1", "name": "Ms Reid", "title": "Head teacher", "telephone": "0131 1", "order": 1},
            {"organisationCode": "HIGH1", "name": "Dr Hay", "directoryType": "Service", "roles": ["7"]},
            {"organisationCode": "HIGH1", "name": "Mrs Low", "title": "Staff room", "roles": ["9"]},
            {"organisationCode": "GLEN2", "name": "Mr Bell", "title": "Janitor", "telephone": "0131 2", "order": 2}]""")
        val event = DirectoryStateEvent.GetDirectoryFromNetworkEvent("HIGH1", "7", "Contact")

        // single requires the use case to emit exactly one state.
        val contacts = app.directory.useCase.execute("HIGH1", "SSSCO", "7", "Contact", event).single()!!.data!!.directory!!

        assertEquals(listOf("Ms Reid"), contacts.map { it.name })
        assertEquals("0131 1", contacts[0].telephone)
    }
}
