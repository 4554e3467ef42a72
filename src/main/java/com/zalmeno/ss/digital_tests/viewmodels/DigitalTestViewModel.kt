/*
 * Loads up to fifteen quiz questions for a URL, turns them into answerable question items and
 * scores them on submit, reporting every stage through the uiState flow. loadQuestions refreshes
 * the repository and reads its database on an IO scope, retrying while no option cross refs exist,
 * then emits TestSuccess. Each question's option callback writes the chosen answer into the shared
 * questions list and re-emits it. onSubmitClick reads that same list, so it only sees answers
 * given after loading finished.
 */
package com.zalmeno.ss.digital_tests.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import certificate2.TestSubmitState
import certificate2.TestSubmitState.QuestionsNotAnswered
import certificate2.TestSubmitState.ReviewOrRetakeNeeded
import certificate2.TestSubmitState.TestInitial
import certificate2.TestSubmitState.TestLoading
import certificate2.TestSubmitState.TestSuccess
import com.zalmeno.ss.digital_tests.DigitalTestRepository
import com.zalmeno.ss.digital_tests.DigitalTestRepository.QuizWrapper
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import com.zalmeno.ss.digital_tests.data.TestType
import com.zalmeno.ss.util.extensions.toInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

class DigitalTestViewModel(val repository: DigitalTestRepository) : ViewModel() {

    /**
     * Stays TestLoading until the first successful load emits TestSuccess.
     */
    private val _uiState: MutableStateFlow<TestSubmitState> = MutableStateFlow(TestLoading)
    val uiState: MutableStateFlow<TestSubmitState>
        get() = _uiState


    /**
     * A SupervisorJob keeps one failed load coroutine from cancelling the others; onCleared
     * cancels it so loads stop with the ViewModel.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Replaced whole, never mutated in place, by the load and by each option callback; submit
     * scores whatever list is current.
     */
    private var questions: List<QuestionDigitalCertificate> = emptyList()

    /**
     * Reset to zero once a load finds data.
     */
    private var retryCount = 0


    fun loadQuestions(url: String) {
        scope.launch {
            repository.updateQuestions(url)

            val db = repository.database
            val quizContent = db.getQuizContent(url)

            // Null when the quiz content is missing, which leaves the wrapper without cross refs
            // and triggers a retry.
            val quizQuestions = quizContent?.digitalCertificateQuestions?.map { digitalCertificateQuestionsRef ->
                db.getDigitalCertificateQuestion(digitalCertificateQuestionsRef.digitalCertificateQuestionId)
            }

            // A single-value flow, so collect runs exactly once per load.
            val quizWrapperFlow = flowOf(QuizWrapper(quizContent, quizQuestions))

            quizWrapperFlow.collect { quizWrapper ->
                val optionsCrossRef = quizWrapper.optionsCrossRef
                if (optionsCrossRef.isNullOrEmpty()) {
                    // Nothing stored yet: reload with a growing delay, at most three times
                    if (retryCount < 3) {
                        // The delay uses the count before it is incremented: 0 gives no wait, 1
                        // gives 500 ms, 2 gives 1000 ms.
                        delay(retryCount * 500L)
                        loadQuestions(url)
                        retryCount++
                    }
                    return@collect
                }

                retryCount = 0

                // Number is the 1-based position among the first fifteen non-null entries, e.g.
                // index 2 gives question 3, and the callback uses it to find the list slot.
                questions = optionsCrossRef.filterNotNull().take(15).mapIndexed { index, item ->
                    val number = index + 1
                    item?.run {
                        // Entries without a question entity map to null and are removed by the
                        // filterNotNull below.
                        digitalCertificateQuestion?.let { questionEntity ->
                            val options = options.sortedBy { it.order }.map { it.option }

                            val onOptionSelected: (QuestionDigitalCertificate, String) -> Unit =
                                { question: QuestionDigitalCertificate, answer: String ->
                                    try {
                                        val currentQuestions = ArrayList(questions).apply {
                                            // Number minus one converts back to a list index; a
                                            // number outside the list throws and is caught below,
                                            // leaving the answer unrecorded.
                                            val q = questions[question.number - 1].copy(selectedAnswer = answer)
                                            set(question.number - 1, q)
                                        }.toList()
                                        questions = currentQuestions

                                        // Emits the updated list, then drops to TestInitial 100 ms
                                        // later.
                                        viewModelScope.launch {
                                            _uiState.emit(TestSuccess(currentQuestions))
                                            delay(100L)
                                            _uiState.emit(TestInitial)
                                        }
                                    } catch (e: IndexOutOfBoundsException) {
                                       Timber.e("Unable to get current question answered")
                                    }
                                }

                            // Both question kinds get identical fields, an empty answer and a
                            // hidden explanation; only the subclass differs.
                            when (questionEntity.type) {
                                TestType.SINGLE_CHOICE -> {
                                    QuestionDigitalCertificate.SingleChoiceQuestion(
                                        answer = questionEntity.answer,
                                        questionText = questionEntity.questionText,
                                        options = options,
                                        number = number,
                                        explanationText = questionEntity.explanationText,
                                        showExplanation = false,
                                        selectedAnswer = "",
                                        onOptionSelected = onOptionSelected
                                    )
                                }
                                TestType.MULTIPLE_CHOICE -> {
                                    QuestionDigitalCertificate.MultipleChoiceQuestion(
                                        answer = questionEntity.answer,
                                        questionText = questionEntity.questionText,
                                        options = options,
                                        number = number,
                                        explanationText = questionEntity.explanationText,
                                        showExplanation = false,
                                        selectedAnswer = "",
                                        onOptionSelected = onOptionSelected
                                    )
                                }
                            }
                        }
                    }
                }.filterNotNull().toList()

                   _uiState.emit(TestSuccess(questions))
            }
        }
    }

    fun onSubmitClick() {
        viewModelScope.launch {
            // Copies reveal explanations and swap in a no-op callback, so answers can no longer
            // change after submit.
            val questionsCompleted = questions.map { it.copy(showExplanation = true, onOptionSelected = { _, _ -> }) }

            // One empty answer stops scoring and reports QuestionsNotAnswered.
            if (questionsCompleted.any { it.selectedAnswer.isEmpty() }) {
               _uiState.emit(QuestionsNotAnswered)
                return@launch
            }

            // Each correct answer counts as 1 and each wrong one as 0.
            val point = questionsCompleted.sumOf { it.isAnswerCorrect.toInt() }.toDouble()

            // Always divides by 15: 10 correct gives 66.67 and passes, 9 gives 60 and needs
            // review.
            val calc = (point / 15 * 100)

            if (calc > 66) {
               // Score is truncated, so 11 correct (73.33) reports 73.
               _uiState.emit(TestSubmitState.SubmitTest(score = calc.toInt(), answers = questionsCompleted))
            } else {
               _uiState.emit(ReviewOrRetakeNeeded(questionsCompleted))
            }
        }
    }

    /**
     * Returns the state to TestInitial after a 100 ms pause.
     */
    fun resetToInitial() {
        viewModelScope.launch{
            delay(100L)
            _uiState.emit(TestInitial)
        }
    }
}
