/*
 * Collects the inputs of the first form element shown in a RecyclerView and hands them to
 * caller-supplied callbacks. mapElements finds the form's view holder at its order minus one, then
 * looks up each input's nested view holder the same way. For each input it asks the form's adapter
 * to validate that holder and calls generateFormValues with the shared allInputs list. After every
 * input is visited, validateFormValues gets the form, that list and the submit metadata. When the
 * adapter has no form element, nothing is called.
 */
package com.zalmeno.ss.core.elements

import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.elements.model.FormNavigationType
import com.zalmeno.ss.core.elements.model.FormSubmissionMetaData
import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.ui.ElementAdapter
import com.zalmeno.ss.core.elements.ui.ElementViewHolder

fun <T> mapElements(currentAdapter: ElementAdapter, currentRecyclerView: RecyclerView, generateFormValues: (FormInputElement<out Any>, List<T>) -> Unit, validateFormValues: (formElement: Element.FormElement, allInputs: List<T>, submitMetaData: FormSubmissionMetaData) -> Unit) {
    val allInputs = mutableListOf<T>()

    currentAdapter.elements.filterIsInstance<Element.FormElement>().firstOrNull()?.let { formElement ->
        val formViewHolder = currentRecyclerView.findViewHolderForAdapterPosition(formElement.order - 1) as ElementViewHolder.FormViewHolder

        formElement.formElements.filterIsInstance<FormInputElement<out Any>>().map {
            val holderPosition = it.order - 1
            // Non-input element types yield null. An input whose row is not laid out also yields
            // null through the safe cast, and onValidate still receives it.
            val holder = when (it.elementType) {
                ElementType.TEXTBOX -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(holderPosition) as? ElementViewHolder.TextBoxViewHolder
                ElementType.TEXTFIELD -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(holderPosition) as? ElementViewHolder.TextFieldViewHolder
                ElementType.OPTIONS -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(holderPosition) as? ElementViewHolder.OptionsViewHolder
                ElementType.DATEPICKER -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(holderPosition) as? ElementViewHolder.DatePickerViewHolder
                ElementType.TIMERANGE -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(holderPosition) as? ElementViewHolder.TimeRangeViewHolder
                ElementType.CONSENT -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(holderPosition) as? ElementViewHolder.ConsentViewHolder
                ElementType.IMAGECAROUSEL -> null
                ElementType.ATTACHEDFILES -> null
                ElementType.IMAGE -> null
                ElementType.HEADER -> null
                ElementType.SUBHEADER -> null
                ElementType.TEXT -> null
                ElementType.ACTION -> null
                ElementType.FORM -> null
                ElementType.SUBMIT -> null
                ElementType.VIDEO -> null
                ElementType.UNKNOWN -> null
            }
            formViewHolder.elementAdapter.onValidate(holder, holderPosition)
            // The same list instance goes to every call here and then to validateFormValues.
            generateFormValues(it, allInputs)
        }

        validateFormValues(
            formElement,
            allInputs,
            formElement.formElements.filterIsInstance<Element.SubmitElement>()
                .firstOrNull()?.formSubmissionMetaData
                ?: FormSubmissionMetaData(
                    "",
                    ElementType.UNKNOWN,
                    FormSubmissionNavigation("", FormNavigationType.UNKNOWN)
                )
        )
    }
}
