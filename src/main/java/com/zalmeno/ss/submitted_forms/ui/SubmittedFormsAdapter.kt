/*
 * Shows submitted forms in a RecyclerView with a single row layout, rv_submitted_forms, bound
 * through SubmittedFormBinding. Every position uses the same layout and holder type, so neither
 * position nor viewType is consulted when rows are created.
 */
package com.zalmeno.ss.submitted_forms.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.SubmittedFormBinding
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submitted_forms.model.SubmittedForm

class SubmittedFormsAdapter :
    BaseAdapter<SubmittedForm, SubmittedFormViewHolder>(SubmittedFormsDiffUtil()) {

    /**
     * Empty because getLayoutResource below returns the single layout id and never indexes this
     * array.
     */
    override fun getLayoutResources(): IntArray = intArrayOf()

    override fun getLayoutResourceId(): Int = R.layout.rv_submitted_forms

    override fun updateDiffUtilLists(
        oldList: List<SubmittedForm>,
        newList: List<SubmittedForm>
    ) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun createDiffUtil(
        oldList: List<SubmittedForm>,
        newList: List<SubmittedForm>
    ): DiffCallback<SubmittedForm> {
        return SubmittedFormsDiffUtil()
    }

    /**
     * Position is ignored: every row gets rv_submitted_forms.
     */
    override fun getLayoutResource(position: Int): Int = getLayoutResourceId()

    override fun onBindViewHolder(holder: SubmittedFormViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * viewType is ignored, so whatever view type BaseAdapter reports yields the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubmittedFormViewHolder {
        val binding: SubmittedFormBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResourceId(),
            parent,
            false
        )
        return SubmittedFormViewHolder(binding)
    }
}
