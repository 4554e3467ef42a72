/*
 * Feeds the quiz pager one QuizQuestionFragment per question, each given its question as a
 * ParcelableQuestion in its arguments.
 */
package com.zalmeno.ss.framework.presentation.quiz

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalmeno.ss.business.domain.model.valnetor.ConfidenceTestModel

class QuizPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val questions: List<ConfidenceTestModel>,
    val viewModelFactory: ViewModelProvider.Factory,
) : FragmentStateAdapter(
    fm, lifecycle
) {

    override fun createFragment(index: Int): Fragment {

        val fragment = QuizQuestionFragment(viewModelFactory)

        val bundle = Bundle()
        // index comes from the pager and lies within 0 until getItemCount.
        val question = questions[index]
        val parcelableQuestion = ParcelableQuestion(
            question.answer,
            question.explanationText,
            question.questionText,
            question.imageName
        )
        // The key must match the one QuizQuestionFragment reads in onViewCreated, or the page gets
        // no question.
        bundle.putParcelable("QUESTION", parcelableQuestion)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Gives the list size; an empty list yields 0 pages.
     */
    override fun getItemCount(): Int = if (questions.isNotEmpty()) questions.size else 0

}
