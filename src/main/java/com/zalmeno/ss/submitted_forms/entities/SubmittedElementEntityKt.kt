/*
 * Rebuilds a stored submitted element as a form input model, picking the model class from its
 * element type. Nulls are replaced by fixed defaults: empty titles, a hidden divider with color
 * #E3047D, and a validation that is not required and has type UNKNOWN. Options come from the
 * separate cross-reference argument rather than from the entity, and the theme is passed straight
 * into every model.
 */
package com.zalmeno.ss.submitted_forms.entities

import com.zalmeno.ss.core.elements.entities.ElementWithOptionsCrossRef
import com.zalmeno.ss.core.elements.entities.toOptionData
import com.zalmeno.ss.core.elements.model.Divider
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.elements.model.Validation
import com.zalmeno.ss.core.elements.model.ValidationExtras
import com.zalmeno.ss.core.elements.model.ValidationType
import com.zalmeno.ss.theme.model.Theme

/**
 * Holds the same string as SUBMITTED_FORM_ELEMENT_ID_COLUMN_NAME, so the link table's element
 * column, its index and the relation lookup all refer to one column; changing either string alone
 * would make them disagree.
 */
const val SUBMITTED_ELEMENT_ID_COLUMN_NAME = "submitted_element_id"

// Submitted elements are rebuilt read-only: every validator accepts and the change callbacks do nothing.
fun SubmittedElementEntity.toFormInputElement(
    options: ElementWithOptionsCrossRef,
    theme: Theme
): FormInputElement<*> {
    // Every branch copies id and order unchanged and sets isSubmitted to true. Validation extras
    // are never read from the entity; each model gets a new default ValidationExtras. For example,
    // an entity with a null divider and null validation yields Divider(isVisible = false, color =
    // "#E3047D") and Validation(required = false, type = UNKNOWN). Types with no branch of their
    // own fall through to the text field model at the end.
    return when (elementType) {
        // Only this branch reads the options argument, converting its elementOptions with
        // toOptionData; every other type ignores that argument.
        ElementType.OPTIONS -> Element.OptionsElement(
            id = id,
            order = order,
            theme = theme,
            title = title ?: "",
            options = options.elementOptions.toOptionData(),
            divider = Divider(
                isVisible = divider?.isVisible ?: false,
                color = divider?.color ?: "#E3047D"
            ),
            validation = Validation(
                required = validation?.required ?: false,
                type = validation?.type ?: ValidationType.UNKNOWN,
                extras = ValidationExtras()
            ),
            onValidate = { _, _ -> true },
            isSubmitted = true
        )
        // The start and end titles each default to an empty string independently of the main
        // title, and the click callback does nothing.
        ElementType.TIMERANGE -> Element.TimeRangeElement(
            id = id,
            order = order,
            theme = theme,
            title = title ?: "",
            startTitle = startTitle ?: "",
            endTitle = endTitle ?: "",
            divider = Divider(
                isVisible = divider?.isVisible ?: false,
                color = divider?.color ?: "#E3047D"
            ),
            onClicked = { _, _ -> },
            validation = Validation(
                required = validation?.required ?: false,
                type = validation?.type ?: ValidationType.UNKNOWN,
                extras = ValidationExtras()
            ),
            onValidate = { _, _ -> true },
            isSubmitted = true
        )
        // The placeholder is not read from the entity, so it is always rebuilt empty.
        ElementType.DATEPICKER -> Element.DatePickerElement(
            id = id,
            order = order,
            theme = theme,
            title = title ?: "",
            placeholderText = "",
            divider = Divider(
                isVisible = divider?.isVisible ?: false,
                color = divider?.color ?: "#E3047D"
            ),
            onDatePickerActioned = { _, _ -> },
            validation = Validation(
                required = validation?.required ?: false,
                type = validation?.type ?: ValidationType.UNKNOWN,
                extras = ValidationExtras()
            ),
            onValidate = { _, _ -> true },
            isSubmitted = true
        )
        // Builds the same model with the same fields as the fallback branch below.
        ElementType.TEXTFIELD -> Element.TextFieldElement(
            id = id,
            order = order,
            theme = theme,
            title = title ?: "",
            divider = Divider(
                isVisible = divider?.isVisible ?: false,
                color = divider?.color ?: "#E3047D"
            ),
            validation = Validation(
                required = validation?.required ?: false,
                type = validation?.type ?: ValidationType.UNKNOWN,
                extras = ValidationExtras()
            ),
            onValidate = { _, _ -> true },
            isSubmitted = true
        )
        // Takes the same fields as the text field branch but produces a TextBoxElement model.
        ElementType.TEXTBOX -> Element.TextBoxElement(
            id = id,
            order = order,
            theme = theme,
            title = title ?: "",
            divider = Divider(
                isVisible = divider?.isVisible ?: false,
                color = divider?.color ?: "#E3047D"
            ),
            validation = Validation(
                required = validation?.required ?: false,
                type = validation?.type ?: ValidationType.UNKNOWN,
                extras = ValidationExtras()
            ),
            onValidate = { _, _ -> true },
            isSubmitted = true
        )
        else -> Element.TextFieldElement(
            id = id,
            order = order,
            theme = theme,
            title = title ?: "",
            divider = Divider(
                isVisible = divider?.isVisible ?: false,
                color = divider?.color ?: "#E3047D"
            ),
            validation = Validation(
                required = validation?.required ?: false,
                type = validation?.type ?: ValidationType.UNKNOWN,
                extras = ValidationExtras()
            ),
            onValidate = { _, _ -> true },
            isSubmitted = true
        )
    }
}
