/*
 * Feeds a RecyclerView of quiz questions, choosing one of two row layouts for each item.
 * getItemViewType turns each item's kind into the view type, which indexes the layout array and
 * decides which holder onCreateViewHolder inflates. onBindViewHolder then casts the holder to the
 * type that matches the item's subclass and binds it. The kind and the subclass must agree: a
 * MultipleChoiceQuestion whose kind is not 1 gets a SingleChoiceViewHolder, and the cast there
 * throws.
 */
package com.zalmeno.ss.digital_tests.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import com.zalmeno.ss.digital_tests.ui.QuestionViewHolder.MultipleChoiceViewHolder
import com.zalmeno.ss.digital_tests.ui.QuestionViewHolder.SingleChoiceViewHolder
import com.zalmeno.ss.scotland.R
import app.ui.binding.MultipleChoiceQuestionBinding
import app.ui.binding.SingleChoiceBinding
import alerts.nav.AlertsDiffCallback
import timber.log.Timber

/**
 * Items are typed as Any, but every position is cast to QuestionDigitalCertificate, so any other
 * element throws ClassCastException on layout or bind.
 */
class QuestionAdapter : BaseAdapter<Any, QuestionViewHolder<*, *>>(AlertsDiffCallback()) {

    override fun getLayoutResourceId() = R.layout.rv_question_single_choice
    /**
     * Order matters because a view type is used directly as an index into this array: index 0 is
     * the single-choice row and index 1 the multiple-choice row.
     */
    override fun getLayoutResources(): IntArray =
        intArrayOf(
            R.layout.rv_question_single_choice,
            R.layout.rv_question_multiple_choice,
        )

    override fun createDiffUtil(
        oldList: List<Any>,
        newList: List<Any>,
    ): DiffCallback<Any> {
        return AlertsDiffCallback()
    }

    /**
     * The item's kind becomes the view type unchanged, so kind 1 selects the multiple-choice
     * layout at index 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position] as QuestionDigitalCertificate
        return item.kind
    }

    override fun getLayoutResource(viewType: Int): Int {
        return getLayoutResources().get(viewType)
    }

    override fun updateDiffUtilLists(
        oldList: List<Any>,
        newList: List<Any>,
    ) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): QuestionViewHolder<*, *> {
        return try {
            when (viewType) {
                // Any view type other than 1, such as 0 or 7, falls to the single-choice holder,
                // and that branch always inflates index 0 rather than the view type.
                1 -> {
                    MultipleChoiceViewHolder(
                        DataBindingUtil.inflate<MultipleChoiceQuestionBinding>(
                            LayoutInflater.from(parent.context),
                            getLayoutResource(viewType),
                            parent,
                            false,
                        ),
                    )
                }

                else -> {
                    SingleChoiceViewHolder(
                        DataBindingUtil.inflate<SingleChoiceBinding>(
                            LayoutInflater.from(
                                parent.context,
                            ),
                            getLayoutResource(0),
                            parent,
                            false,
                        ),
                    )
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // Reached when getLayoutResource is given an index the array lacks; the row still gets
            // a single-choice holder, and only this path calls viewHolderCreated.
            Timber.d("Question type not found, have you added the layout to the layoutResources field?")
            SingleChoiceViewHolder(
                DataBindingUtil.inflate<SingleChoiceBinding>(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    getLayoutResource(0),
                    parent,
                    false,
                ),
            ).apply {
                viewHolderCreated(this)
            }
        }
    }

    override fun onBindViewHolder(
        holder: QuestionViewHolder<*, *>,
        position: Int,
    ) {
        holder as QuestionViewHolder<*, *>
        val item = list[position] as QuestionDigitalCertificate
        // The when is used as a statement, so an item of any other subclass is left unbound.
        when (item) {
            is QuestionDigitalCertificate.SingleChoiceQuestion -> {
                holder as QuestionViewHolder.SingleChoiceViewHolder
                holder.bind(item)
            }

            is QuestionDigitalCertificate.MultipleChoiceQuestion -> {
                holder as QuestionViewHolder.MultipleChoiceViewHolder
                holder.bind(item)
            }
        }
    }
}
