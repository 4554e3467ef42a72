/*
 * Models a quiz question in two fixed shapes, single and multiple choice, which share all fields
 * and differ only in their type tag and kind number. Both subtypes write themselves into a Parcel
 * in the same field order, storing the selection callback as a Serializable and writing the type
 * last. Their creators read the fields back in that order. The base copy picks the subtype from
 * the type field rather than from the runtime class, so a copied question's class follows its
 * type.
 */
package com.zalmeno.ss.digital_tests.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class QuestionDigitalCertificate : Parcelable {

    abstract val number: Int

    abstract val type: TestType

    abstract val answer: String

    abstract val questionText: String

    abstract val selectedAnswer: String

    abstract val explanationText: String

    abstract val options: List<String>

    /**
     * Called with the question and an option. To be parcelled it must be Serializable, because
     * writeToParcel casts it.
     */
    abstract val onOptionSelected: (QuestionDigitalCertificate, String) -> Unit

    abstract val showExplanation: Boolean

    /**
     * 0 for single choice and 1 for multiple choice, as set in the subtypes.
     */
    abstract val kind: Int

    /**
     * Question 3 with text "Pick one" gives "3. Pick one".
     */
    val numberedText get() = "$number. $questionText"

    /**
     * Uses plain string equality, so any difference in case or spacing counts as wrong, and for
     * multiple choice the whole strings must match.
     */
    val isAnswerCorrect get() = answer == selectedAnswer

    // Rebuilds the question as the subtype matching its type, with the given values replaced
    fun copy(
        answer: String = this.answer,
        questionText: String = this.questionText,
        options: List<String> = this.options,
        selectedAnswer: String = this.selectedAnswer,
        explanationText: String = this.explanationText,
        number: Int = this.number,
        showExplanation: Boolean = this.showExplanation,
        onOptionSelected: (QuestionDigitalCertificate, String) -> Unit = this.onOptionSelected
    ): QuestionDigitalCertificate {
        // As an expression with no else branch, this when compiles only because these two cases
        // cover every TestType, so a new type needs a branch here.
        return when (type) {
            TestType.SINGLE_CHOICE -> {
                QuestionDigitalCertificate.SingleChoiceQuestion(
                    answer,
                    questionText,
                    options,
                    selectedAnswer,
                    explanationText,
                    number,
                    showExplanation,
                    onOptionSelected
                )
            }
            TestType.MULTIPLE_CHOICE -> {
                QuestionDigitalCertificate.MultipleChoiceQuestion(
                    answer,
                    questionText,
                    options,
                    selectedAnswer,
                    explanationText,
                    number,
                    showExplanation,
                    onOptionSelected
                )
            }
        }
    }

    data class SingleChoiceQuestion(
        override val answer: String,
        override val questionText: String,
        override val options: List<String>,
        override val selectedAnswer: String,
        override val explanationText: String,
        override val number: Int,
        override val showExplanation: Boolean,
        override val onOptionSelected: (QuestionDigitalCertificate, String) -> Unit,
        override val type: TestType
    ) : QuestionDigitalCertificate() {

        /**
         * Fills type with SINGLE_CHOICE, which copy uses to rebuild a question of this class.
         */
        constructor(
            answer:String,
            questionText: String,
            options: List<String>,
            selectedAnswer: String,
            explanationText: String,
            number: Int,
            showExplanation: Boolean,
            onOptionSelected: (QuestionDigitalCertificate, String) -> Unit
        ) : this(
            answer,
            questionText,
            options,
            selectedAnswer,
            explanationText,
            number,
            showExplanation,
            onOptionSelected,
            TestType.SINGLE_CHOICE
        )

        /**
         * A fixed value for each subtype, not derived from type.
         */
        override val kind: Int
            get() = 0

        /**
         * Reads fields in the order writeToParcel writes them. A null string or list fails at the
         * !! with a NullPointerException.
         */
        private class SingleChoiceQuestionCreator : Parcelable.Creator<SingleChoiceQuestion> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SingleChoiceQuestion {
                return SingleChoiceQuestion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as (QuestionDigitalCertificate, String) -> Unit,
                    TestType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SingleChoiceQuestion?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleChoiceQuestion> = SingleChoiceQuestionCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * Writes nine fields in a fixed order that the creator matches, so changing the order here
         * breaks reading on the other side.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(answer)
                writeString(questionText)
                writeStringList(options)
                writeString(selectedAnswer)
                writeString(explanationText)
                writeInt(number)
                writeInt(if (showExplanation) 1 else 0)
                // Throws ClassCastException if the callback is not Serializable.
                writeSerializable(onOptionSelected as Serializable)
                type.writeToParcel(this, flags)
            }
        }
    }

    data class MultipleChoiceQuestion(
        override val answer: String,
        override val questionText: String,
        override val options: List<String>,
        override val selectedAnswer: String,
        override val explanationText: String,
        override val number: Int,
        override val showExplanation: Boolean,
        override val onOptionSelected: (QuestionDigitalCertificate, String) -> Unit,
        override val type: TestType
    ) : QuestionDigitalCertificate() {

        /**
         * Same as the single-choice constructor, but sets type to MULTIPLE_CHOICE.
         */
        constructor(
            answer:String,
            questionText: String,
            options: List<String>,
            selectedAnswer: String,
            explanationText: String,
            number: Int,
            showExplanation: Boolean,
            onOptionSelected: (QuestionDigitalCertificate, String) -> Unit
        ) : this(
            answer,
            questionText,
            options,
            selectedAnswer,
            explanationText,
            number,
            showExplanation,
            onOptionSelected,
            TestType.MULTIPLE_CHOICE
        )

        override val kind: Int
            get() = 1

        private class MultipleChoiceQuestionCreator : Parcelable.Creator<MultipleChoiceQuestion> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MultipleChoiceQuestion {
                // Same read order and null handling as the SingleChoiceQuestion creator.
                return MultipleChoiceQuestion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as (QuestionDigitalCertificate, String) -> Unit,
                    TestType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MultipleChoiceQuestion?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultipleChoiceQuestion> = MultipleChoiceQuestionCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * Uses the same layout as SingleChoiceQuestion, so a parcel's contents do not show which
         * subtype wrote them, and the reader must use the matching CREATOR.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(answer)
                writeString(questionText)
                writeStringList(options)
                writeString(selectedAnswer)
                writeString(explanationText)
                writeInt(number)
                writeInt(if (showExplanation) 1 else 0)
                writeSerializable(onOptionSelected as Serializable)
                type.writeToParcel(this, flags)
            }
        }
    }
}
