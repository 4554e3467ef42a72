/*
 * Shows one true-or-false quiz question and judges the user's tap. On view creation it reads its
 * ParcelableQuestion from the arguments, shows the question text with the question animation and
 * resets both answer buttons to the same colour. A tap on either button swaps the text for the
 * explanation and makes the animation view visible. It then colours the tapped button by whether
 * it matched the answer, resets the other button, and plays the correct or wrong animation.
 */
package com.zalmeno.ss.framework.presentation.quiz

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.framework.presentation.common.setBackgroundTint
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.scotland.R
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.databinding.FragmentQuizQuestionBinding
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

class QuizQuestionFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    ThemeFragment<FragmentQuizQuestionBinding>(R.layout.fragment_quiz_question),

    View.OnClickListener {

    override val binding: FragmentQuizQuestionBinding by viewBinding(FragmentQuizQuestionBinding::bind)

    /**
     * Null until onViewCreated reads the arguments, and stays null if nothing was stored under the
     * key.
     */
    private var question: ParcelableQuestion? = null

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.HOME, ToolbarAction.SEARCH)),
            dividerStyles = EnumSet.of(DividerStyle.NONE)
        )

    override fun getToolbarTitle(context: Context) = ToolbarTitle(
        title = context.getString(R.string.quick_quiz)
    )

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key matches the one QuizPagerAdapter writes.
        question = requireArguments().getParcelable("QUESTION")
        question?.let {
            binding.titleText.text = it.questionText
        }
        playAnimation(questionAnimRes)

        with(binding) {
            // Both buttons start neutral, so any colour shown later comes only from a tap.
            answerTrue.setButtonBackgroundColor("#000000")
            answerFalse.setButtonBackgroundColor("#000000")

            answerFalse.setOnClickListener(this@QuizQuestionFragment)
            answerTrue.setOnClickListener(this@QuizQuestionFragment)
        }
    }

    override fun isRotationAllowed(): Boolean = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.answerTrue -> {
                binding.animation.visibility = View.VISIBLE
                // If question is null, the text view is set to null and the tap is judged wrong.
                binding.titleText.text = question?.explanation
                val response = question?.answer
                // Comparing with true makes a null answer count as wrong: if answer is null,
                // tapping True tints that button with CardColour.RED and plays the wrong
                // animation.
                when (true == response) {
                    true -> {
                        applyAnswerColours(
                            CardColour.GREEN,
                            binding.answerTrue,
                            binding.answerFalse
                        )
                        playAnimation(correctAnimRes)
                    }
                    false -> {
                        applyAnswerColours(
                            CardColour.RED,
                            binding.answerTrue,
                            binding.answerFalse
                        )
                        playAnimation(wrongAnimRes)
                    }
                }
            }

            R.id.answerFalse -> {
                binding.animation.visibility = View.VISIBLE
                binding.titleText.text = question?.explanation
                val response = question?.answer
                // Mirrors the True branch with the buttons swapped; a null answer is wrong here
                // too, so with no answer either button is judged wrong.
                when (false == response) {
                    true -> {
                        applyAnswerColours(
                            CardColour.GREEN,
                            binding.answerFalse,
                            binding.answerTrue
                        )
                        playAnimation(correctAnimRes)
                    }
                    false -> {
                        applyAnswerColours(
                            CardColour.RED,
                            binding.answerFalse,
                            binding.answerTrue
                        )
                        playAnimation(wrongAnimRes)
                    }
                }
            }
        }
    }

    /**
     * Initialised with the fragment, so they already hold their raw resource ids when
     * onViewCreated plays the first animation.
     */
    private val correctAnimRes = R.raw.correct_answer
    private val wrongAnimRes = R.raw.wrong_answer
    private val questionAnimRes = R.raw.question_anim

    /**
     * Each call loads the given resource into the one shared animation view and then plays it, so
     * a later call replaces what an earlier one showed.
     */
    private fun playAnimation(resId: Int) {
        binding.animation.run {
            setAnimation(resId)
            playAnimation()
        }
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    companion object {
        /**
         * The evaluating button, the one tapped, gets the tint for the result, while the other is
         * reset with setBackgroundColor. One function serves both buttons because the callers swap
         * the two arguments.
         */
        fun applyAnswerColours(
            cardColour: CardColour,
            evaluatingButton: MaterialButton,
            nonEvaluatingButton: MaterialButton,
        ) {
            when (cardColour) {
                CardColour.RED -> {
                    evaluatingButton.setBackgroundTint("#E2011C")
                    nonEvaluatingButton.setBackgroundColor(Color.parseColor("#000000"))
                }
                CardColour.GREEN -> {
                    evaluatingButton.setBackgroundTint("#00963D")
                    nonEvaluatingButton.setBackgroundColor(Color.parseColor("#000000"))
                }
                else -> {
                }
            }
        }

    }

}
