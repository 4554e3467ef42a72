/*
 * Holder for one SubmittedForm row, with all binding behaviour coming from BaseViewHolder.
 */
package com.zalmeno.ss.submitted_forms.ui

import app.ui.binding.SubmittedFormBinding
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import com.zalmeno.ss.submitted_forms.model.SubmittedForm

class SubmittedFormViewHolder(binding: SubmittedFormBinding) :
    BaseViewHolder<SubmittedForm, SubmittedFormBinding>(binding)
