/*
 * Defines the closed set of states the elements screen can emit: loading results, page navigation,
 * form submission and validation outcomes, popups, and one-off user actions such as calls, emails,
 * web or PDF views, attachments and date or time pickers. Because the class is sealed, an
 * exhaustive `when` over it must handle every subclass, so adding one forces each such expression
 * to change.
 */
package com.zalmeno.ss.core.elements.state

import app.state.Identifiable
import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.model.FormType
import com.zalmeno.ss.core.elements.model.Validation
import com.zalmeno.ss.form.model.FormSubmissionDto
import com.zalmeno.ss.tile.TileMetaData
import java.util.UUID

// Every state instance carries its own random UUID through Identifiable.
sealed class ElementsScreenState : Identifiable {
    /**
     * The id is declared in the class body, not in any constructor, so data class equals, hashCode
     * and copy ignore it: two ElementsLoaded with equal lists compare equal yet hold different
     * ids, and copy() runs this initializer again and gets a fresh UUID.
     */
    override val id: UUID = UUID.randomUUID()

    /**
     * An object is a single shared instance, so its id is created once and is the same every time
     * this state is emitted; the same holds for Initial, PopupDismissed and ActionUnknown.
     */
    object ElementsLoadingFailed : ElementsScreenState()

    data object Initial : ElementsScreenState()

    data class ElementsLoaded(
        val elements: List<Element>,
        val isFinalPage: Boolean
    ) : ElementsScreenState()

    data class NavigateActioned(
        val pageId: String,
    ) : ElementsScreenState()

    data class FormSubmissionCompleted(
        val formSubmissionNavigation: FormSubmissionNavigation,
    ) : ElementsScreenState()

    data class FormSubmissionFailed(
        val errorMessage: String,
    ) : ElementsScreenState()

    data class FormValidationFailed(
        val errorMessage: String,
    ) : ElementsScreenState()

    data class SubmitActioned(
        val formSubmissionNavigation: FormSubmissionNavigation,
    ) : ElementsScreenState()

    object PopupDismissed : ElementsScreenState()

    data class PopupActioned(
        val popupId: String,
    ) : ElementsScreenState()

    data class CallActioned(
        val phoneNumber: String,
    ) : ElementsScreenState()

    /**
     * The default on subject lets callers build this state from an address alone.
     */
    data class EmailActioned(
        val email: String,
        val subject: String = "",
    ) : ElementsScreenState()

    data class WebViewActioned(
        val url: String,
    ) : ElementsScreenState()

    data class PdfViewActioned(
        val url: String,
    ) : ElementsScreenState()

    data class TileMetaDataActioned(
        val title: String,
        val tileMetaData: TileMetaData,
    ) : ElementsScreenState()

    data class AttachmentClicked(
        val fileData: FileData,
    ) : ElementsScreenState()

    data class ShowFormSubmission(
        val navigationData: FormSubmissionNavigation,
        val roleId: String,
        val orgCode: String,
        val formSubmission: FormSubmissionDto,
        val formType: FormType
    ) : ElementsScreenState()

    data class ActionFailed(
        val errorMessage: String,
    ) : ElementsScreenState()

    data class DatePickerActioned(
        val element: Element.DatePickerElement,
        val validation: Validation,
    ) : ElementsScreenState()

    data class TimeRangeActioned(
        val element: Element.TimeRangeElement,
        val option: Element.TimeRangeOption,
    ) : ElementsScreenState()

    object ActionUnknown : ElementsScreenState()
}
