/*
 * Holder types for the submitted element list, one per element kind, each fixing the element type
 * and generated binding class that BaseViewHolder works with. Being sealed, the hierarchy keeps
 * the holders that SubmittedElementAdapter creates and casts to within this set.
 */
package com.zalmeno.ss.submitted_forms.ui

import app.ui.binding.DatePickerElementBinding
import app.ui.binding.OptionsBinding
import app.ui.binding.TextBoxElementBinding
import app.ui.binding.TextFieldElementBinding
import app.ui.binding.TimeRangeBinding
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import androidx.databinding.ViewDataBinding

/**
 * Subclasses only fix E and DB and add no behaviour of their own. binding is kept as a public
 * property and also passed to BaseViewHolder.
 */
sealed class SubmittedElementViewHolder<E : FormInputElement<*>, DB : ViewDataBinding>(val binding: DB) :
    BaseViewHolder<E, DB>(binding) {
    /**
     * SubmittedElementAdapter also builds this holder for unknown elements and for view types
     * outside 0 to 4.
     */
    class TextFieldViewHolder(binding: TextFieldElementBinding) :
        SubmittedElementViewHolder<Element.TextFieldElement, TextFieldElementBinding>(binding)

    class TextBoxViewHolder(binding: TextBoxElementBinding) :
        SubmittedElementViewHolder<Element.TextBoxElement, TextBoxElementBinding>(binding)

    class DatePickerViewHolder(binding: DatePickerElementBinding) :
        SubmittedElementViewHolder<Element.DatePickerElement, DatePickerElementBinding>(binding)

    class TimeRangeViewHolder(binding: TimeRangeBinding) :
        SubmittedElementViewHolder<Element.TimeRangeElement, TimeRangeBinding>(binding)

    class OptionsViewHolder(binding: OptionsBinding) :
        SubmittedElementViewHolder<Element.OptionsElement, OptionsBinding>(binding)
}
