/*
 * Turns element taps and form input into ElementsScreenState values and checks input against each
 * element's validation rules. onActionClicked picks a state by action type and passes a check
 * result, a success state, a failure state, a label and both callbacks to dispatchEventResult. The
 * text and boolean validators return true at once for fields that are not required. The two
 * Konform validators below are shared by the action checks and the text validation, each reading
 * the string through ValidationWrapper. The picker, attachment and submit methods wrap their
 * arguments in a matching state with no check.
 */
package com.zalmeno.ss.core.elements

import com.google.android.material.datepicker.MaterialDatePicker
import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.core.elements.model.ActionData
import com.zalmeno.ss.core.elements.model.ActionType
import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.model.Validation
import com.zalmeno.ss.core.elements.model.ValidationType
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.core.extensions.isValid
import com.zalmeno.ss.util.extensions.currentDateWithoutTime
import events.dispatchEventResult
import io.konform.validation.Validation as KonformValidation
import io.konform.validation.jsonschema.pattern

/**
 * Accepts an optional bracketed prefix of an optional plus and digits, followed by digits,
 * underscores, hyphens, spaces and brackets. For example, "(+44) 020-123" passes and "12ab" fails.
 * An empty string also matches, because every part is optional.
 */
val phoneNumberCheck = KonformValidation<ValidationWrapper> {
    ValidationWrapper::value {
        pattern("^(\\(?\\+?[0-9]*\\)?)?[0-9_\\- \\(\\)]*\$")
    }
}

val emailCheck = KonformValidation<ValidationWrapper> {
    ValidationWrapper::value {
        pattern(".+@.+\\..+")
    }
}

class ElementActionHandler {
    /**
     * A required field passes only when it is of type CONSENT and the input is true. Every other
     * required type returns false.
     */
    fun onValidateBoolean(userInput: Boolean, validation: Validation): Boolean {
        if (!validation.required) return true
        return when (validation.type) {
            ValidationType.CONSENT -> userInput
            else -> false
        }
    }

    fun formFailedValidation(): ElementsScreenState {
        return ElementsScreenState.FormValidationFailed("Please fill in all required fields.")
    }

    /**
     * NAVIGATION and POPUP fall back to currentId when no target is given, and their check rejects
     * a target equal to currentId. So with pageId null and currentId "p1", the target is "p1", the
     * check is false, and ActionFailed is passed along.
     */
    fun onActionClicked(
        currentId: String,
        text: String,
        actionData: ActionData,
        actionType: ActionType,
        success: (ElementsScreenState) -> Unit,
        failure: (ElementsScreenState) -> Unit
    ) {
        when (actionType) {
            ActionType.CALL -> {
                // A null number becomes "", which still passes phoneNumberCheck.
                val phoneNumber = actionData.phoneNumber ?: ""
                dispatchEventResult(
                    phoneNumberCheck(ValidationWrapper(phoneNumber)).isValid(),
                    ElementsScreenState.CallActioned(
                        phoneNumber
                    ),
                    ElementsScreenState.ActionFailed("Phone number supplied is not the right format"),
                    "Phone Number Action",
                    success,
                    failure
                )
            }
            ActionType.NAVIGATION -> {
                val pageId = actionData.pageId ?: currentId
                dispatchEventResult(
                    pageId.isNotEmpty() && pageId != currentId,
                    ElementsScreenState.NavigateActioned(pageId),
                    ElementsScreenState.ActionFailed("Current page id is the same as the next one"),
                    "Navigate Action",
                    success,
                    failure
                )
            }
            ActionType.POPUP -> {
                val popupId = actionData.popupId ?: currentId
                dispatchEventResult(
                    popupId.isNotEmpty() && popupId != currentId,
                    ElementsScreenState.PopupActioned(popupId),
                    ElementsScreenState.ActionFailed("Current popup id is the same as the next one"),
                    "Popup Action",
                    success,
                    failure
                )
            }
            ActionType.EMAIL -> {
                val email = actionData.email ?: ""
                dispatchEventResult(
                    emailCheck(ValidationWrapper(email)).isValid(),
                    ElementsScreenState.EmailActioned(email),
                    ElementsScreenState.ActionFailed("Email supplied is not the right format"),
                    "Email Action",
                    success,
                    failure
                )
            }
            ActionType.WEBVIEW -> {
                // A null url becomes "", which fails the non-empty check.
                val url = actionData.url ?: ""
                dispatchEventResult(
                    url.isNotEmpty(),
                    if (url.endsWith("pdf")) ElementsScreenState.PdfViewActioned(url) else ElementsScreenState.WebViewActioned(
                        url
                    ),
                    ElementsScreenState.ActionFailed("Url is not valid"),
                    "WebView/Pdf Action",
                    success,
                    failure
                )
            }
            ActionType.TILE_METADATA -> {
                // When tileMetaData is null, neither callback is called.
                actionData.tileMetaData?.let { nnTileMetaData ->
                    success(
                        ElementsScreenState.TileMetaDataActioned(
                            text,
                            nnTileMetaData
                        )
                    )
                }
            }
            ActionType.UNKNOWN -> {
                failure(ElementsScreenState.ActionUnknown)
            }
            // An exit is handled by the screen that shows the element, not here.
            ActionType.EXIT -> {}
        }
    }

    /**
     * A field that is not required always passes. Types with no branch here fail when required.
     */
    fun onValidateText(value: String, validation: Validation): Boolean {
        if (!validation.required) return true

        return when (validation.type) {
            ValidationType.TEXT -> value.isNotEmpty()
            ValidationType.EMAIL -> emailCheck(ValidationWrapper(value)).isValid()
            ValidationType.TELEPHONE -> phoneNumberCheck(ValidationWrapper(value)).isValid()
            ValidationType.DATE -> {
                if (value.isEmpty()) return false

                // Input holds seconds; unparsable input falls back to the current date
                val dateTextToTimestampInSeconds = try {
                    // Multiplying by 1000 yields milliseconds, the unit of the bounds compared
                    // below. For example, "86400" becomes 86_400_000.
                    value.toLong() * 1000
                } catch (ex: NumberFormatException) {
                    currentDateWithoutTime()
                }

                // TODAY and UNKNOWN compare against today's midnight UTC. FIXED_DATE compares
                // against 0, so with AFTER any positive timestamp passes and with BEFORE it fails.
                val dateConstraintPeriodTimestampInSeconds = when (validation.extras.dateConstraint.period) {
                    ConstraintPeriod.TODAY -> MaterialDatePicker.todayInUtcMilliseconds()
                    ConstraintPeriod.FIXED_DATE -> 0L
                    ConstraintPeriod.UNKNOWN -> MaterialDatePicker.todayInUtcMilliseconds()
                }

                // Both comparisons are strict, so an input equal to the bound fails both BEFORE
                // and AFTER.
                when (validation.extras.dateConstraint.type) {
                    ConstraintType.BEFORE -> dateTextToTimestampInSeconds < dateConstraintPeriodTimestampInSeconds
                    ConstraintType.AFTER -> dateTextToTimestampInSeconds > dateConstraintPeriodTimestampInSeconds
                    ConstraintType.UNKNOWN -> true
                }
            }
            // Time ranges and unknown types only need some text.
            ValidationType.TIME_RANGE -> value.isNotEmpty()
            ValidationType.UNKNOWN -> value.isNotEmpty()
            else -> false
        }
    }

    fun onDatePickerActioned(element: Element.DatePickerElement, validation: Validation): ElementsScreenState {
        return ElementsScreenState.DatePickerActioned(element, validation)
    }

    fun onTimePickerActioned(element: Element.TimeRangeElement, option: Element.TimeRangeOption): ElementsScreenState {
        return ElementsScreenState.TimeRangeActioned(element, option)
    }

    fun onAttachedFileActioned(fileData: FileData): ElementsScreenState {
        return ElementsScreenState.AttachmentClicked(fileData)
    }

    fun onSubmitClicked(navigationData: FormSubmissionNavigation): ElementsScreenState {
        return ElementsScreenState.SubmitActioned(navigationData)
    }
}
