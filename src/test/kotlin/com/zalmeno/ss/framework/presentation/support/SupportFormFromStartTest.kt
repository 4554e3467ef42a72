package com.zalmeno.ss.framework.presentation.support

import androidx.navigation.ActionOnlyNavDirections
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.notice_board.FeatureScreens.open
import com.zalmeno.ss.notice_board.FeatureScreens.state
import com.zalmeno.ss.notice_board.settle
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The support form as the SUPPORT tile's screen leads to it: what the user types, with the
 * school and role the app fills in, reaches the support form service of the replacement server.
 */
@RunWith(AndroidStartRunner::class)
class SupportFormFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aSentFormReachesTheSupportService() = ReplacementServer().use { server ->
        val activity = server.startSignedIn()
        activity.open<TechnicalSupportFragment>(ActionOnlyNavDirections(R.id.global_to_supportFragment))
        val form = activity.open<SupportFormFragment>(ActionOnlyNavDirections(R.id.action_technicalSupportFragment_to_supportFormFragment))
        with(form.binding) {
            firstNameInput.setText("Ada")
            emailInput.setText("ada@home.example")
            issueInput.setText("The app logs me out")
            sendFormBtn.performClick()
        }
        settle { server.state().getJSONArray("supportForms").length() == 1 }
        val fields = server.state().getJSONArray("supportForms").getJSONObject(0).getJSONObject("fields")
        assertEquals("The app logs me out", fields.getString("TICKET.content"))
        assertEquals("ada@home.example", fields.getString("email"))
        assertEquals("Hill High", fields.getString("school_name"))
    }
}
