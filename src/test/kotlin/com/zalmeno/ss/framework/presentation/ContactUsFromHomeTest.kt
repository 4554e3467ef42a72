/*
 * Signs in to a home page with one section that holds a single Contact tile, whose JSON gives the
 * school's details. It taps the tile and waits for ContactUsFragment. The e-mail and phone buttons
 * must show the address and number from that JSON. Tapping e-mail must start a chooser that wraps
 * an e-mail intent addressed to the school.
 */
package com.zalmeno.ss.framework.presentation

import android.content.Intent
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import org.robolectric.Shadows.shadowOf
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The contact tile shows the school's contact card; its e-mail button starts an e-mail to the school. */
@RunWith(AndroidStartRunner::class)
class ContactUsFromHomeTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theContactCardShowsTheSchoolAndItsEmailButtonWrites() = ReplacementServer().use { server ->
        val steps = server.signInAtHome("[${section(tile("Contact", "Contact", """{"name": "Hill School", "address": "1 High St",
            "phoneNumber": "0131 1", "email": "office@hill.example", "url": "https://hill.example", "latitude": 55.9, "longitude": -3.2}"""))}]")
        steps.tapTile("Contact")
        waitFor { steps.screen is ContactUsFragment }
        val contact = steps.screen as ContactUsFragment
        assertEquals("office@hill.example", contact.binding.emailBtn.text.toString())
        assertEquals("0131 1", contact.binding.phoneBtn.text.toString())

        contact.binding.emailBtn.performClick()
        // Robolectric records the started activity instead of running it. Here it is a chooser,
        // which carries the real e-mail intent in EXTRA_INTENT, as Intent.createChooser builds it.
        val chooser = shadowOf(contact.requireActivity()).nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("office@hill.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
