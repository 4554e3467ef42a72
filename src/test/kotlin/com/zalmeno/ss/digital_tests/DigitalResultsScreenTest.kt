/*
 * Signs in against the stub server and submits a passed digital test through the SignedInApp
 * helpers. After the certificate screen appears, it navigates to the results list. Once the list's
 * adapter has rows, it collects the texts shown and checks that every expected value appears. Koin
 * is stopped after the test.
 */
package com.zalmeno.ss.digital_tests

import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.digital_tests.ui.DigitalResultsFragment
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openDigitalTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.submitPassedTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.texts
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** A submitted test stands in the digital results list with its course, module, score, role and school. */
@RunWith(AndroidStartRunner::class)
class DigitalResultsScreenTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aSubmittedTestIsListedInTheResults() = ReplacementServer().use { server ->
        val app = server.signedIn()
        submitPassedTest(app.openDigitalTest(server))
        // Waiting for the certificate screen places the results read after the submit flow has
        // finished.
        app.open<DigitalCertificateFragment>()

        app.nav.navigate(R.id.digitalResultsV2Fragment)
        val results = app.open<DigitalResultsFragment>()
        // The list fills asynchronously, so the test waits for at least one row before reading
        // texts.
        waitFor { (results.binding.resultsList.adapter?.itemCount ?: 0) > 0 }
        val shown = texts(results.binding.resultsList)
        // The shown texts serve as the failure message, so a failing run prints what the rows
        // actually held.
        assertTrue(shown.toString(), shown.containsAll(listOf("C1", "M1", "100", "Parent", "Hill School")))
    }
}
