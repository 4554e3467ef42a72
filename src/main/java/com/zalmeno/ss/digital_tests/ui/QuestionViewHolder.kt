/*
 * Holds the two row holders for quiz questions, each typed to its question subclass and its
 * generated binding. The single-choice holder adds nothing to the inherited BaseViewHolder. The
 * multiple-choice holder owns a nested list of answers that it sets up once and refills on every
 * bind.
 */
package com.zalmeno.ss.digital_tests.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import app.ui.binding.MultipleChoiceQuestionBinding
import app.ui.binding.SingleChoiceBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.valnetor.ui.MultipleChoiceAnswerAdapter
import app.valnetor.model.MultipleChoiceAnswer

sealed class QuestionViewHolder<Q : QuestionDigitalCertificate, DB : ViewDataBinding>(
    val binding: DB
) : BaseViewHolder<Q, DB>(binding) {

    class SingleChoiceViewHolder(binding: SingleChoiceBinding) :
        QuestionViewHolder<QuestionDigitalCertificate.SingleChoiceQuestion, SingleChoiceBinding>(binding)

    class MultipleChoiceViewHolder(binding: MultipleChoiceQuestionBinding) :
        QuestionViewHolder<QuestionDigitalCertificate.MultipleChoiceQuestion, MultipleChoiceQuestionBinding>(binding) {
        /**
         * Each holder keeps one answer adapter across rebinds, so recycling only swaps its list.
         */
        private val optionsAdapter = MultipleChoiceAnswerAdapter()

        init {
            binding.root.context.let { context ->
                binding.optionsList.apply {
                    adapter = optionsAdapter
                    layoutManager = LinearLayoutManager(context)
                    // Set up once per holder; without isLastItemDecorated = false a divider would
                    // also be drawn under the final answer.
                    addItemDecoration(MaterialDividerItemDecoration(context, LinearLayoutManager.VERTICAL).also {
                        it.isLastItemDecorated = false
                    })
                }
            }


        }

        override fun bind(value: QuestionDigitalCertificate.MultipleChoiceQuestion) {
            super.bind(value)
            // Each option becomes an answer row. With options A, B and C, selectedAnswer B and no
            // explanation shown, only B is selected and all three rows are enabled; once
            // showExplanation is true, every row is disabled. Selecting a row passes the question
            // itself back to its onOptionSelected.
            optionsAdapter.updateList(
                value.options.map {
                    MultipleChoiceAnswer(
                        answer = it,
                        selected = it == value.selectedAnswer,
                        enabled = !value.showExplanation,
                        onSelected = { answer -> value.onOptionSelected(value, answer) },
                    )
                },
            )
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous question.
            binding.executePendingBindings()
        }
    }
}
