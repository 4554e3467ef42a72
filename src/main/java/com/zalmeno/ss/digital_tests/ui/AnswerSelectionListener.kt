/*
 * Adapts a multiple-choice question into a string callback that passes each selected answer back
 * to that question.
 */
package com.zalmeno.ss.digital_tests.ui

import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate

internal class AnswerSelectionListener(
    private val question: QuestionDigitalCertificate.MultipleChoiceQuestion,
) : (String) -> Unit {
    override fun invoke(ans: String) {
        question.onOptionSelected(question, ans)
    }
}
