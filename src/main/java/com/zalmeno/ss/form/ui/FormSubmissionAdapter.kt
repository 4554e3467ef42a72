/*
 * Shows a list of FormValueDto rows where every row uses the element_submission layout.
 * onCreateViewHolder inflates that layout through data binding and wraps it in a
 * FormSubmissionViewHolder, and onBindViewHolder passes that row's item to the holder's bind.
 * Diffing relies on diffUtilCallback, which this class does not declare.
 */
package com.zalmeno.ss.form.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.form.model.FormValueDto
import com.zalmeno.ss.scotland.R
import app.ui.binding.ElementValueBaseBinding
import androidx.databinding.DataBindingUtil

class FormSubmissionAdapter(
    diffUtil: FormSubmissionDiffUtilCallback = FormSubmissionDiffUtilCallback()
) : BaseAdapter<FormValueDto, FormSubmissionViewHolder>(
    diffUtil
) {
    /**
     * The two lists passed in are ignored and the same callback object is returned each time; that
     * callback only gets lists through updateDiffUtilLists.
     */
    override fun createDiffUtil(
        oldList: List<FormValueDto>,
        newList: List<FormValueDto>
    ): DiffCallback<FormValueDto> {
        return diffUtilCallback
    }

    /**
     * Every position maps to the same layout, so there is only one view type.
     */
    override fun getLayoutResource(position: Int): Int {
        return getLayoutResourceId()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.element_submission
    }

    override fun getLayoutResources(): IntArray {
        return intArrayOf(getLayoutResourceId())
    }

    override fun updateDiffUtilLists(
        oldList: List<FormValueDto>,
        newList: List<FormValueDto>
    ) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun onBindViewHolder(
        holder: FormSubmissionViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FormSubmissionViewHolder {
        // The cast requires element_submission's generated binding to be ElementValueBaseBinding;
        // otherwise it throws ClassCastException. attachToParent is false because the list adds
        // the row view itself.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResource(viewType),
            parent,
            false
        ) as ElementValueBaseBinding
        return FormSubmissionViewHolder(binding)
    }
}
