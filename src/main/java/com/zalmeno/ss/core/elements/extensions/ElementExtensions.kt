/*
 * Turns stored element entities into the UI `Element` models a board renders, and attaches the
 * caller's click, submit and validation callbacks to each one.
 * `ElementFormElementsCrossRef.toElement` wraps one entity with its own options and hands off to
 * `ElementEntity.toElement`, which branches on `elementType`. For FORM entities that function
 * calls itself for each child, and the child gets the same option, image and file cross-ref lists,
 * so each child finds its own content by matching ids. The remaining helpers map elements to
 * integer item view types and map a nullable consent flag to a string.
 */
package com.zalmeno.ss.core.elements.extensions

import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.core.elements.entities.ElementEntity
import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithFileDataCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithImageDataCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithOptionsCrossRef
import com.zalmeno.ss.core.elements.entities.toAcknowledgement
import com.zalmeno.ss.core.elements.entities.toAttachedFile
import com.zalmeno.ss.core.elements.entities.toDivider
import com.zalmeno.ss.core.elements.entities.toImageData
import com.zalmeno.ss.core.elements.entities.toOptionData
import com.zalmeno.ss.core.elements.entities.toValidation
import com.zalmeno.ss.core.elements.model.Action
import com.zalmeno.ss.core.elements.model.ActionData
import com.zalmeno.ss.core.elements.model.ActionType
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.Element.ActionElement
import com.zalmeno.ss.core.elements.model.Element.AttachedFilesElement
import com.zalmeno.ss.core.elements.model.Element.ConsentElement
import com.zalmeno.ss.core.elements.model.Element.DatePickerElement
import com.zalmeno.ss.core.elements.model.Element.FormElement
import com.zalmeno.ss.core.elements.model.Element.HeaderElement
import com.zalmeno.ss.core.elements.model.Element.ImageCarouselElement
import com.zalmeno.ss.core.elements.model.Element.ImageElement
import com.zalmeno.ss.core.elements.model.Element.OptionsElement
import com.zalmeno.ss.core.elements.model.Element.SubHeaderElement
import com.zalmeno.ss.core.elements.model.Element.SubmitElement
import com.zalmeno.ss.core.elements.model.Element.TextBoxElement
import com.zalmeno.ss.core.elements.model.Element.TextElement
import com.zalmeno.ss.core.elements.model.Element.TextFieldElement
import com.zalmeno.ss.core.elements.model.Element.TimeRangeElement
import com.zalmeno.ss.core.elements.model.Element.TimeRangeOption
import com.zalmeno.ss.core.elements.model.Element.VideoElement
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.elements.model.FormNavigationType
import com.zalmeno.ss.core.elements.model.FormSubmissionMetaData
import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.model.FormType
import com.zalmeno.ss.core.elements.model.Validation
import com.zalmeno.ss.core.elements.model.ValidationType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.tile.entities.toTileMetaData
import com.zalmeno.ss.util.extensions.isTrue

fun ElementFormElementsCrossRef.toElement(
    theme: Theme,
    onFileClicked: (FileData) -> Unit,
    onActionClicked: (String, ActionData, ActionType) -> Unit,
    onSubmitClicked: (FormSubmissionNavigation) -> Unit,
    onValidateText: (String, Validation) -> Boolean,
    onValidateBoolean: (Boolean, Validation) -> Boolean,
    onDatePickerActioned: (DatePickerElement, Validation) -> Unit,
    onTimeRangeActioned: (TimeRangeElement, TimeRangeOption) -> Unit
): Element {
    // Child elements are forwarded only for FORM entries. The element's own options are passed
    // on; the image and file cross-refs are always empty here, so IMAGECAROUSEL and
    // ATTACHEDFILES elements built through this overload come out with empty content.
    val formElements = if (element.elementType == ElementType.FORM) this.formElements else emptyList()
    // Wraps the element and its `elementOptions` in one cross-ref so the OPTIONS branch's id
    // lookup finds a match when this element is itself an OPTIONS entry. All eight callbacks are
    // passed through unchanged.
    return element.toElement(
        formElements = formElements,
        optionCrossRefs = listOf(ElementWithOptionsCrossRef(element, elementOptions)),
        imageCarouselCrossRefs = emptyList(),
        fileDataCrossRefs = emptyList(),
        theme = theme,
        onFileClicked = onFileClicked,
        onActionClicked = onActionClicked,
        onSubmitClicked = onSubmitClicked,
        onValidateText = onValidateText,
        onValidateBoolean = onValidateBoolean,
        onDatePickerActioned = onDatePickerActioned,
        onTimeRangeActioned = onTimeRangeActioned
    )
}

/**
 * Reads the view type straight from the element's own `itemView` property, unlike the
 * `FormInputElement` overload below, which derives it from the type.
 */
fun Element.toItemViewType(): Int {
    return this.itemView
}

/**
 * Assigns one integer per form input kind. TEXTBOX gives 1, DATEPICKER 2, TIMERANGE 3 and OPTIONS
 * 4. Every other type, such as TEXTFIELD or CONSENT, falls to 0, so those types share one view
 * type.
 */
fun FormInputElement<*>.toItemViewType(): Int {
    return when (this.elementType) {
        ElementType.TEXTBOX,
        -> 1
        ElementType.DATEPICKER,
        -> 2
        ElementType.TIMERANGE,
        -> 3
        ElementType.OPTIONS,
        -> 4
        else -> 0
    }
}

/**
 * The `when` has no else branch, so it must cover every `ElementType` value, and the compiler
 * rejects a new value until it gets a branch here. The four cross-ref lists default to null and
 * are read only by the FORM, OPTIONS, IMAGECAROUSEL and ATTACHEDFILES branches. Null string fields
 * become empty strings in every branch.
 */
fun ElementEntity.toElement(
    formElements: List<ElementEntity>? = null,
    optionCrossRefs: List<ElementWithOptionsCrossRef>? = null,
    imageCarouselCrossRefs: List<ElementWithImageDataCrossRef>? = null,
    fileDataCrossRefs: List<ElementWithFileDataCrossRef>? = null,
    theme: Theme,
    onFileClicked: (FileData) -> Unit,
    onActionClicked: (String, ActionData, ActionType) -> Unit,
    onSubmitClicked: (FormSubmissionNavigation) -> Unit,
    onValidateText: (String, Validation) -> Boolean,
    onValidateBoolean: (Boolean, Validation) -> Boolean,
    onDatePickerActioned: (DatePickerElement, Validation) -> Unit,
    onTimeRangeActioned: (TimeRangeElement, TimeRangeOption) -> Unit
): Element {
    return when (this.elementType) {
        // TEXT, SUBHEADER and HEADER read the same three inputs and differ only in the model class
        // they produce.
        ElementType.TEXT -> TextElement(
            text = text.orEmpty(),
            divider = this.divider.toDivider(),
            theme = theme
        )
        ElementType.SUBHEADER -> SubHeaderElement(
            text = text.orEmpty(),
            divider = divider.toDivider(),
            theme = theme
        )
        ElementType.HEADER -> HeaderElement(
            text = text.orEmpty(),
            divider = divider.toDivider(),
            theme = theme
        )
        // With no color, the fixed hex string is used. With no action, the type becomes UNKNOWN
        // and every ActionData string is empty, while tileMetaData stays null. The `onActioned`
        // lambda forwards its three arguments to `onActionClicked` unchanged.
        ElementType.ACTION -> ActionElement(
            text = text.orEmpty(),
            icon = icon.orEmpty(),
            color = color ?: "#29235C",
            divider = divider.toDivider(),
            theme = theme,
            action = Action(
                type = action?.type ?: ActionType.UNKNOWN,
                data = ActionData(
                    phoneNumber = action?.data?.phoneNumber.orEmpty(),
                    email = action?.data?.email.orEmpty(),
                    pageId = action?.data?.pageId.orEmpty(),
                    url = action?.data?.url.orEmpty(),
                    popupId = action?.data?.popupId.orEmpty(),
                    tileMetaData = action?.data?.tileMetaData?.toTileMetaData(),
                )
            ),
            onActioned = { it, data, type ->
                onActionClicked(it, data, type)
            }
        )
        // A null formType defaults to ZALMENO_FORM, and null formElements gives a form with no
        // children.
        ElementType.FORM -> FormElement(
            formId = formId.orEmpty(),
            title = title.orEmpty(),
            order = order,
            acknowledgement = acknowledgement.toAcknowledgement(),
            formType = formType ?: FormType.ZALMENO_FORM,
            theme = theme,
            formElements = formElements?.map {
                // Each child is converted with an empty `formElements` list, so a FORM nested
                // inside a form comes out with no children of its own. Conversion goes only one
                // level deep. The cross-ref lists and callbacks are passed down as received.
                it.toElement(
                    formElements = emptyList(),
                    optionCrossRefs = optionCrossRefs,
                    imageCarouselCrossRefs = imageCarouselCrossRefs,
                    fileDataCrossRefs = fileDataCrossRefs,
                    theme = theme,
                    onFileClicked = onFileClicked,
                    onActionClicked = onActionClicked,
                    onSubmitClicked = onSubmitClicked,
                    onValidateText = onValidateText,
                    onValidateBoolean = onValidateBoolean,
                    onDatePickerActioned = onDatePickerActioned,
                    onTimeRangeActioned = onTimeRangeActioned
                )
            }.orEmpty()
        )
        // Only the URL, divider and theme are used; a null `imageUrl` becomes an empty string.
        ElementType.IMAGE -> ImageElement(
            imageUrl = imageUrl.orEmpty(),
            divider = divider.toDivider(),
            theme = theme,
        )
        // TEXTBOX and TEXTFIELD are built from identical fields. Both pass UNKNOWN to
        // `toValidation`, whereas DATEPICKER, TIMERANGE and CONSENT pass DATE, TIME_RANGE and
        // CONSENT. Typed text is checked through `onValidateText`.
        ElementType.TEXTBOX -> TextBoxElement(
            id = id,
            order = order,
            theme = theme,
            title = title.orEmpty(),
            divider = divider.toDivider(),
            placeholderText = placeholderText.orEmpty(),
            validation = validation.toValidation(ValidationType.UNKNOWN),
            onValidate = { text, validation -> onValidateText(text, validation) }
        )
        // Same inputs and validation path as TEXTBOX; only the resulting class differs.
        ElementType.TEXTFIELD -> TextFieldElement(
            id = id,
            order = order,
            theme = theme,
            title = title.orEmpty(),
            divider = divider.toDivider(),
            placeholderText = placeholderText.orEmpty(),
            validation = validation.toValidation(ValidationType.UNKNOWN),
            onValidate = { text, validation -> onValidateText(text, validation) }
        )
        // SUBMIT takes no divider. Missing submission metadata becomes an empty key, an UNKNOWN
        // element type and an UNKNOWN navigation with an empty id. `onSubmitted` passes its
        // navigation value straight to `onSubmitClicked`.
        ElementType.SUBMIT -> SubmitElement(
            title = title.orEmpty(),
            theme = theme,
            color = color ?: "#29235C",
            icon = icon.orEmpty(),
            pageId = pageId.orEmpty(),
            onSubmitted = { onSubmitClicked(it) },
            formSubmissionMetaData = FormSubmissionMetaData(
                key = formSubmissionMetaData?.key ?: "",
                elementType = formSubmissionMetaData?.type ?: ElementType.UNKNOWN,
                navigation = FormSubmissionNavigation(
                    id = formSubmissionMetaData?.navigation?.id ?: "",
                    type = formSubmissionMetaData?.navigation?.type ?: FormNavigationType.UNKNOWN,
                ),
            )
        )
        // Holds two separate callbacks. `onDatePickerActioned` receives the element and its
        // validation when the picker is used. Validating the chosen value goes through the shared
        // text validator.
        ElementType.DATEPICKER -> DatePickerElement(
            id = id,
            order = order,
            theme = theme,
            title = title.orEmpty(),
            divider = divider.toDivider(),
            placeholderText = placeholderText.orEmpty(),
            onDatePickerActioned = { element, check -> onDatePickerActioned(element, check) },
            validation = validation.toValidation(ValidationType.DATE),
            onValidate = { text, validation -> onValidateText(text, validation) }
        )
        // `startTitle` and `endTitle` both come from the same `text` field, so the two ends of the
        // range show the same label. Clicks are forwarded with the element and the chosen
        // `TimeRangeOption`.
        ElementType.TIMERANGE -> TimeRangeElement(
            id = id,
            order = order,
            theme = theme,
            title = title.orEmpty(),
            startTitle = text.orEmpty(),
            endTitle = text.orEmpty(),
            placeholderText = placeholderText.orEmpty(),
            divider = divider.toDivider(),
            onClicked = { element, check -> onTimeRangeActioned(element, check) },
            validation = validation.toValidation(ValidationType.TIME_RANGE),
            onValidate = { text, validation -> onValidateText(text, validation) }
        )
        // Options come from the first cross-ref whose element id equals this element's id. For
        // example, if the cross-refs hold ids 5 and 7, an element with id 7 takes the second
        // entry's options. No match, or a null list, gives an empty option list. The placeholder
        // is always empty for this type.
        ElementType.OPTIONS -> OptionsElement(
            id = id,
            order = order,
            theme = theme,
            title = title.orEmpty(),
            options = optionCrossRefs?.firstOrNull { it.element.id == id }?.elementOptions?.toOptionData()
                .orEmpty(),
            placeholderText = "",
            divider = divider.toDivider(),
            validation = validation.toValidation(ValidationType.UNKNOWN),
            onValidate = { text, validation -> onValidateText(text, validation) }
        )
        // Only the URL, divider and theme are used; a null `videoUrl` becomes an empty string.
        ElementType.VIDEO -> VideoElement(
            videoUrl = videoUrl.orEmpty(),
            divider = divider.toDivider(),
            theme = theme
        )
        // CONSENT is the only type validated with `onValidateBoolean`, which takes the accepted
        // flag rather than text.
        ElementType.CONSENT -> ConsentElement(
            id = this.id,
            order = this.order,
            title = title.orEmpty(),
            text = text.orEmpty(),
            consentMessage = consentMessage.orEmpty(),
            validation = validation.toValidation(ValidationType.CONSENT),
            theme = theme,
            divider = divider.toDivider(),
            onValidate = { isAccepted, validation -> onValidateBoolean(isAccepted, validation) }
        )
        // Uses the same first-match-by-id lookup as OPTIONS, over the image cross-refs; no match
        // gives an empty carousel.
        ElementType.IMAGECAROUSEL -> ImageCarouselElement(
            imageData = imageCarouselCrossRefs?.firstOrNull { it.element.id == this.id }?.elementImageData?.toImageData()
                .orEmpty(),
            divider = divider.toDivider(),
            theme = theme
        )
        // Uses the same first-match-by-id lookup, over the file cross-refs.
        ElementType.ATTACHEDFILES -> AttachedFilesElement(
            attachedFiles = fileDataCrossRefs?.firstOrNull { it.element.id == this.id }?.elementFileData?.map {
                // Each file is given the theme and a click handler that forwards the clicked
                // `FileData` to `onFileClicked`.
                it.toAttachedFile(theme = theme) { data -> onFileClicked(data) }
            }.orEmpty(),
            divider = divider.toDivider(),
            theme = theme
        )
        // An UNKNOWN type is shown as a plain text element with a fixed label instead of raising
        // an error.
        ElementType.UNKNOWN -> TextElement(
            text = "Unknown element",
            divider = divider.toDivider(),
            theme = theme
        )
    }
}

/**
 * Produces the literal string "true" only when `isTrue()` holds for the receiver, and "false"
 * otherwise.
 */
fun Boolean?.toConsentAccepted(): String = if (this.isTrue()) "true" else "false"
