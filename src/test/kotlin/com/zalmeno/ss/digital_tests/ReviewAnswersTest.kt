/*
 * Runs the whole app against a ReplacementServer and answers a digital test through answerAll,
 * choosing firstButton each time. It then submits and follows the result dialog's review button to
 * ReviewFragment. The review list must hold 15 questions, and the first row's option text must be
 * visible and start with Yes followed by a comma.
 */
package com.zalmeno.ss.digital_tests

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.digital_tests.ui.ReviewFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.answerAll
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openDigitalTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.start
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/**
 * A digital test answered wrongly throughout: submitting it offers a retake or a review, and review shows
 * the 15 questions with their explanations.
 */
@RunWith(AndroidStartRunner::class)
class ReviewAnswersTest {

    /**
     * Koin's global context outlives a single test, so it is stopped after each one; that way the
     * next start() builds a fresh container.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aFailedTestIsReviewedWithItsExplanations() = ReplacementServer().use { server ->
        val app = start()
        val test = app.openDigitalTest(server)
        answerAll(test) { it.firstButton }
        test.binding.startButton.performClick()

        // The result dialog appears only after the submission completes, so the test waits until
        // the latest dialog is a MaterialDialog that carries the review button.
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getCustomView()?.findViewById<android.view.View>(R.id.btnReviewTest) != null }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<android.view.View>(R.id.btnReviewTest).performClick()
        val review = app.open<ReviewFragment>()
        // Rows arrive after the review screen loads, so the count is awaited before the holder at
        // position 0 is read.
        waitFor { review.binding.list.adapter?.itemCount == 15 }
        assertEquals(15, review.binding.list.adapter!!.itemCount)
        val first = review.binding.list.findViewHolderForAdapterPosition(0)!!
            as com.zalmeno.ss.digital_tests.ui.QuestionViewHolder.SingleChoiceViewHolder
        assertEquals(android.view.View.VISIBLE, first.binding.optionText.visibility)
        assertEquals(true, first.binding.optionText.text.startsWith("Yes, "))
    }
}
