/*
 * Runs the survey list from sign-in under AndroidStartRunner with a server whose layout holds two
 * surveys for different roles. After sign-in the list opens through SurveyListAction, the row at
 * index 1 must be the parent's survey, and its take button must move navigation to the web view.
 */
package com.zalmeno.ss.survey

import android.view.View
import android.widget.TextView
import app.nav.directions.SurveyListAction
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.row
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shows
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.surveys.SurveyListFragment
import com.zalmeno.ss.framework.presentation.webview.WebViewFragment
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * Surveys as the SURVEY tile opens them: of the school's surveys, the one for the member's role
 * shows, and taking it opens its link in the web view.
 */
@RunWith(AndroidStartRunner::class)
class SurveysFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theRolesSurveyOpensItsLink() = ReplacementServer().use { server ->
        server.write("organisations.json", "[${SignedInApp.school("HIGH1", "Hill High")}]")
        // One parent payload with no sections; both survey links point at the replacement server's
        // url, so following a link stays on that server.
        server.write("layout.json", """{"layoutPayloads": [{"roleId": "parent", "sections": []}], "subMenus": [], "courseData": [],
            "formIdentifiers": {}, "surveys": [
            {"id": "s1", "roles": ["Parent"], "name": "Lunch survey", "link": "${server.url}/cdn-storage.example/lunch.html"},
            {"id": "s2", "roles": ["Pupil"], "name": "Pupil survey", "link": "${server.url}/cdn-storage.example/pupil.html"}]}""")
        val activity = server.startSignedIn()
        val surveys = activity.open<SurveyListFragment>(SurveyListAction(SurveyNavExtras("Surveys")))

        // The row at index 1 is read, and its name must be the Parent survey's, not the Pupil
        // one's.
        val survey = row(surveys.binding.recyclerView, 1)
        assertEquals("Lunch survey", survey.findViewById<TextView>(R.id.surveyName).text.toString())
        survey.findViewById<View>(R.id.takeSurveyBtn).performClick()
        // The web view must be on screen and also be the nav controller's current destination.
        activity.shows<WebViewFragment>()
        assertEquals(R.id.webViewFragment, host(activity).navController.currentDestination?.id)
    }
}
