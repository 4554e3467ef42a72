/*
 * Turns each ElementsScreenState from an element page into UI work: list updates, date and time
 * pickers, dialogs, form validation and submission, navigation and file opening.
 * handleElementScreenState is the single entry point. It reads the on-screen ElementAdapter and
 * RecyclerView to collect form values and hands every result back through the callbacks it is
 * given, so storage and network work stay with the caller. A form is handled across three states:
 * SubmitActioned validates the inputs and builds a FormSubmissionDto, ShowFormSubmission shows a
 * confirmation dialog whose confirm button calls onConfirmFormSubmission, and
 * FormSubmissionCompleted stores the submitted entities and may navigate on. TileMetaDataActioned
 * is passed to navigateToTile, which maps a tile type to a navigation action, an external intent
 * or an error dialog.
 */
package com.zalmeno.ss.core.elements

import androidx.navigation.ActionOnlyNavDirections
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalmeno.ss.alerts.nav.AlertsNavExtras
import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.business.domain.model.board.FileType
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.consolidated_feed.nav.BelbeVelNavExtras
import com.zalmeno.ss.contact_us.ContactUsNavExtras
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.elements.model.FormNavigationType
import com.zalmeno.ss.core.elements.model.FormSubmissionMetaData
import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.model.FormType
import com.zalmeno.ss.core.elements.model.castFormInputForFormSubmission
import com.zalmeno.ss.core.elements.model.toSubmittedElementEntity
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.core.elements.ui.ElementAdapter
import com.zalmeno.ss.core.elements.ui.ElementViewHolder
import com.zalmeno.ss.core.ui.openDatePicker
import com.zalmeno.ss.directory.nav.DirectoryNavExtras
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.form.model.FormSubmissionDto
import com.zalmeno.ss.form.model.FormValueDto
import com.zalmeno.ss.form.model.stripFormValueDtoIdPrefixes
import com.zalmeno.ss.form.model.toAcknowledgementDto
import com.zalmeno.ss.form.ui.FormSubmissionAdapter
import com.zalmeno.ss.news.nav.NewsNavExtras
import com.zalmeno.ss.notice_board.BoardListNavExtras
import com.zalmeno.ss.rss.RssNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submenu.SubMenuNavExtras
import com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity
import com.zalmeno.ss.survey.SurveyNavExtras
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.tile.TileMetaData
import com.zalmeno.ss.tile.WebRenderType
import com.zalmeno.ss.galnorio.TrackerState
import com.zalmeno.ss.galnorio.nav.TimerNavExtras
import com.zalmeno.ss.util.CalendarHelper
import com.zalmeno.ss.util.FileUtils
import com.zalmeno.ss.util.FragmentTransitionAnimations
import com.zalmeno.ss.util.ScreenHelper
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.constants.TileTypeEnum
import com.zalmeno.ss.util.extensions.currentDateInEpochSeconds
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import com.zalmeno.ss.video_alerts.RalreLiaNavExtras
import com.zalmeno.ss.web.WebViewNavExtras
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import com.afollestad.materialdialogs.callbacks.onDismiss
import app.nav.directions.AlertsAction
import app.nav.directions.BoardListAction
import app.nav.directions.BelbeVelAction
import app.nav.directions.GlobalToContactUsFragment
import app.nav.directions.GlobalToCourseGroupFragment
import app.nav.directions.GlobalToCoursePageFragment
import app.nav.directions.GlobalToCourseTabletFragment
import app.nav.directions.GlobalToDirectoryFragment
import app.nav.directions.GlobalToElementsFragment
import app.nav.directions.GlobalToFlowchartFragment
import app.nav.directions.GlobalToNewsFragmentNew
import app.nav.directions.GlobalToPageFragment
import app.nav.directions.GlobalToPopupElementsFragment
import app.nav.directions.GlobalToRssFragment
import app.nav.directions.GlobalToSubMenuFragment
import app.nav.directions.GlobalToSubmittedFormsFragment
import app.nav.directions.GlobalToWebViewFragment
import app.nav.directions.GlobalToWebViewWithHeaderFragment
import app.nav.directions.SurveyListAction
import app.nav.directions.TimerAction
import app.nav.directions.RalreLiaAction
import app.fragments.dialPhoneNumber
import app.fragments.sendEmail
import app.fragments.showErrorDialog
import app.fragments.showGenericErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.navigation.NavVisibilityListener
import app.tracker.TrackerInformation

/**
 * Dispatches one screen state to its UI action. The lambdas let the caller own form submission,
 * persistence, course and flowchart data and tracker lookups, while this function owns only views,
 * dialogs and navigation. States not matched by a branch fall through to the final else, which
 * only logs a warning.
 */
fun Fragment.handleElementScreenState(
    state: ElementsScreenState,
    navigationController: NavVisibilityListener,
    currentRecyclerView: RecyclerView,
    currentAdapter: ElementAdapter,
    currentTheme: Theme,
    popUpDismiss: () -> Unit,
    formFailedValidation: () -> Unit,
    showFormSubmission: (
        submitActioned: ElementsScreenState.SubmitActioned,
        formSubmission: FormSubmissionDto,
        formType: FormType
    ) -> Unit,
    storeSubmittedFormData: (
        form: Element.FormElement,
        submittedDate: String,
        submittedElements: List<SubmittedElementEntity>
    ) -> Unit,
    submitForm: (screenState: ElementsScreenState.ShowFormSubmission) -> Unit,
    submitHubspotTechnicalSupportForm: (screenState: ElementsScreenState.ShowFormSubmission) -> Unit,
    getCourseGroup: (courseGroupKey: String) -> CourseGroupModel?,
    updateCurrentCourse: (course: CourseModel?) -> Unit,
    setFlowchartData: (flowchartId: String, onResult: () -> Unit) -> Unit,
    getTrackerInformation: () -> Deferred<TrackerInformation>,
) {
    when (state) {
        is ElementsScreenState.ElementsLoaded -> {
            // The page's navigation is made visible only when the loaded page is its final page,
            // and hidden otherwise.
            navigationController.setNavigationVisible(state.isFinalPage)
            currentAdapter.updateList(state.elements)
        }
        is ElementsScreenState.DatePickerActioned -> {
            // The picker is configured from the element's validation extras. The chosen date is
            // written straight back into the element, so no further screen state is emitted for
            // it.
            openDatePicker(state.validation.extras) { date ->
                state.element.updateValue(date)
            }
        }
        is ElementsScreenState.TimeRangeActioned -> {
            // Routes the picked time to the start or end field, depending on which half of the
            // range was tapped. Any other option value drops the pick silently.
            val onTimeSelected: (String) -> Unit = { time ->
                when (state.option) {
                    Element.TimeRangeOption.START -> state.element.onStartChanged(time)
                    Element.TimeRangeOption.END -> state.element.onEndChanged(time)
                    else -> {}
                }
            }
            // The element title is used as the picker's title. The format below pads both parts to
            // two digits, so 9 hours and 5 minutes become "09:05".
            val picker = CalendarHelper.createTimeBuilder(state.element.title)
            picker.addOnPositiveButtonClickListener {
                // Passes the picked time on as hours and minutes
                onTimeSelected("%02d:%02d".format(picker.hour, picker.minute))
            }
            // Shown through parentFragmentManager, so the picker's dialog belongs to the parent's
            // fragment manager rather than this fragment's child manager.
            picker.show(
                parentFragmentManager,
                "tag"
            )
        }

        is ElementsScreenState.ShowFormSubmission -> {
            // Builds a themed confirmation dialog that lists the values about to be submitted. Its
            // two buttons either confirm through onConfirmFormSubmission or simply dismiss.
            MaterialDialog(requireContext()).show {
                customView(R.layout.dialog_form_submission, noVerticalPadding = true)
                // The corner radius comes from the theme's POP_UP component style, so this dialog
                // matches the other pop-ups.
                cornerRadius(currentTheme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
                // Because the dialog is cancelable, back presses and outside taps also close it.
                // The onDismiss hook below runs for those as well as for both buttons.
                setCancelable(true)
                val view = getCustomView()
                val formSubmissionAdapter = FormSubmissionAdapter()
                // Every way of closing the dialog tells the adapter its lifecycle has ended, so it
                // is informed even when the user cancels.
                onDismiss {
                    formSubmissionAdapter.setLifecycleDestroyed()
                }

                view.findViewById<RecyclerView>(R.id.form_submission_elements).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = formSubmissionAdapter
                }

                val formSubmission = state.formSubmission.formValues
                // The summary leaves out unanswered fields and CONSENT rows. For example, values
                // name "Ann", phone "" and a consent row leave only the name row in the list.
                val mappedSubmission = formSubmission.filterNot { it.value.isNullOrEmpty() || it.type == ElementType.CONSENT }

                formSubmissionAdapter.updateList(mappedSubmission)
                // The MaterialDialog itself is passed as this, so the handler can both submit and
                // dismiss it.
                view.findViewById<MaterialButton>(R.id.dialog_confirm)
                    .setOnClickListener { clickedView ->
                        onConfirmFormSubmission(state, submitForm, submitHubspotTechnicalSupportForm, this, clickedView) }
                view.findViewById<FloatingActionButton>(R.id.dialog_cancel)
                    .setOnClickListener { clickedView ->
                        onDismissDialogClick(this, clickedView)
                    }
            }
        }
        is ElementsScreenState.SubmitActioned -> {
            // Records a breadcrumb in the crash log before the view-holder lookups and casts
            // below.
            FirebaseCrashlytics.getInstance().log("Page - SubmitActioned - mapElements")
            val elements = mutableListOf<FormValueDto>()
            val adapterItems = currentAdapter.elements
            // Only the first FormElement in the adapter is processed. If the page has no form, the
            // whole branch does nothing and no callback fires.
            val form = adapterItems.filterIsInstance<Element.FormElement>().firstOrNull()
            form?.let {
                // order is 1-based, so order - 1 is the form row's adapter position. The row must
                // be bound in the RecyclerView for the cast to FormViewHolder to succeed.
                val formViewHolder =
                    currentRecyclerView.findViewHolderForAdapterPosition(it.order - 1) as ElementViewHolder.FormViewHolder
                // Only input children are collected. Submit buttons and other non-input children
                // of the form are skipped.
                val formElements = it.formElements.filterIsInstance<FormInputElement<*>>()

                formElements.forEach { element ->
                    val viewHolder = when (element.elementType) {
                        ElementType.TEXTBOX -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.TextBoxViewHolder

                        ElementType.TEXTFIELD -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.TextFieldViewHolder

                        ElementType.OPTIONS -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.OptionsViewHolder

                        ElementType.DATEPICKER -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.DatePickerViewHolder

                        ElementType.TIMERANGE -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.TimeRangeViewHolder

                        ElementType.CONSENT -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.ConsentViewHolder

                        else -> null
                    }
                    // Validation runs for every input before its isValid is read into the DTO
                    // below, so the DTO carries the result of this pass.
                    formViewHolder.elementAdapter.onValidate(viewHolder, element.order - 1)
                    elements.add(
                        FormValueDto(
                            id = element.id,
                            title = element.formattedTitle,
                            type = element.elementType,
                            value = element.castFormInputForFormSubmission(),
                            isValid = element.isValid
                        )
                    )
                }

                val formSubmissionMetaData = it.formElements.filterIsInstance<Element.SubmitElement>().firstOrNull()?.formSubmissionMetaData ?: FormSubmissionMetaData(
                    key = "",
                    elementType = ElementType.UNKNOWN,
                    FormSubmissionNavigation(
                        id = "",
                        type = FormNavigationType.UNKNOWN
                    )
                )

                // Any one invalid input stops the submission and calls formFailedValidation, so no
                // confirmation dialog appears. The check covers empty inputs too, because empty
                // values are filtered out only later.
                if (elements.any { !it.isValid }) {
                    formFailedValidation()
                } else {
                    // Empty and null values are dropped first and their ids are stripped of
                    // prefixes afterwards. Three answered fields out of five therefore give three
                    // formValues.
                    val submission = FormSubmissionDto(
                        formId = it.formId,
                        formTitle = it.title,
                        formValues = elements.filter { !it.value.isNullOrEmpty() }
                            .stripFormValueDtoIdPrefixes(),
                        acknowledgement = it.acknowledgement.toAcknowledgementDto()
                    )

                    // The caller receives the original SubmitActioned state along with the DTO and
                    // the form type, which decides later which submit callback handles the
                    // confirmation.
                    showFormSubmission(state, submission, it.formType)
                }
            }
        }
        is ElementsScreenState.FormSubmissionCompleted -> {
            // This branch repeats the lookup and validation pass of SubmitActioned, but here it
            // turns every input, empty ones included, into a SubmittedElementEntity for local
            // storage.
            FirebaseCrashlytics.getInstance().log("Page - FormSubmissionCompleted - mapElements")
            val elements = mutableListOf<SubmittedElementEntity>()
            val adapterItems = currentAdapter.elements
            val form = adapterItems.filterIsInstance<Element.FormElement>().firstOrNull()
            form?.let { formElement ->
                val formViewHolder =
                    currentRecyclerView.findViewHolderForAdapterPosition(formElement.order - 1) as ElementViewHolder.FormViewHolder
                val formElements = formElement.formElements.filterIsInstance<FormInputElement<*>>()

                formElements.forEach { element ->
                    val viewHolder = when (element.elementType) {
                        ElementType.TEXTBOX -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.TextBoxViewHolder

                        ElementType.TEXTFIELD -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.TextFieldViewHolder

                        ElementType.OPTIONS -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.OptionsViewHolder

                        ElementType.DATEPICKER -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.DatePickerViewHolder

                        ElementType.TIMERANGE -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.TimeRangeViewHolder

                        ElementType.CONSENT -> formViewHolder.binding.recyclerView.findViewHolderForAdapterPosition(
                            element.order - 1
                        ) as ElementViewHolder.ConsentViewHolder

                        else -> null
                    }
                    // As in SubmitActioned, onValidate runs before each element is converted into
                    // its entity.
                    formViewHolder.elementAdapter.onValidate(viewHolder, element.order - 1)
                    elements.add(element.toSubmittedElementEntity())
                }

                // When the form has no submit element, fallback metadata with UNKNOWN navigation
                // is used, so the lookup below still has a key to match against.
                val formSubmissionMetaData = formElement.formElements.filterIsInstance<Element.SubmitElement>().firstOrNull()?.formSubmissionMetaData ?: FormSubmissionMetaData(
                    key = "",
                    elementType = ElementType.UNKNOWN,
                    FormSubmissionNavigation(
                        id = "",
                        type = FormNavigationType.UNKNOWN
                    )
                )
                // The submit metadata's key names the element whose submitted value holds the
                // submission time in epoch seconds.
                val submittedDateElement =
                    elements.firstOrNull { it.id == formSubmissionMetaData.key }
                // A missing element or an empty value gives 0L. A value such as "1234" parses to
                // 1234L. Text that is not numeric makes toLong throw.
                val submittedDate =
                    submittedDateElement?.submittedValue.orEmpty()
                        .takeIf { it.isNotEmpty() }?.toLong() ?: 0L

                // The stored date is the epoch value converted to a zoned date-time and formatted
                // with the UK date format.
                storeSubmittedFormData(
                    formElement,
                    submittedDate.toZonedDateTime().toFormattedDate(DateFormat.UK),
                    elements
                )
            }
            // Navigation comes after storage and sits outside the form block, so it runs even when
            // no form was found. POPUP and PAGE open the target id, and any other type stays on
            // the current screen.
            when (state.formSubmissionNavigation.type) {
                FormNavigationType.POPUP -> findNavController()
                    .navigate(
                        GlobalToPopupElementsFragment(
                            state.formSubmissionNavigation.id
                        )
                    )
                FormNavigationType.PAGE -> findNavController()
                    .navigate(
                        GlobalToPageFragment(
                            state.formSubmissionNavigation.id,
                        )
                    )
                else -> {}
            }
        }

        is ElementsScreenState.NavigateActioned -> {
            // Opens another element page by its id.
            findNavController().navigate(
                GlobalToPageFragment(
                    state.pageId,
                )
            )
        }
        is ElementsScreenState.PopupActioned -> {
            // Opens an element pop-up by its id.
            findNavController().navigate(
                GlobalToPopupElementsFragment(
                    state.popupId
                )
            )
        }
        is ElementsScreenState.CallActioned ->
            dialPhoneNumber(state.phoneNumber) { error ->
                AlertDialog.Builder(requireContext())
                    .setMessage(error)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        is ElementsScreenState.EmailActioned -> {
            // Any error reported by sendEmail is shown in a plain alert with a single OK button,
            // as in the call branch above.
            sendEmail(state.email, state.subject) { error ->
                AlertDialog.Builder(requireContext())
                    .setMessage(error)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
        is ElementsScreenState.WebViewActioned -> {
            // Uses the same web-view destination and arguments as PdfViewActioned below. Only the
            // URL is set, with no title.
            findNavController().navigate(GlobalToWebViewFragment(
                WebViewNavExtras(state.url, null, null, false)
            ))
        }
        // The initial state needs no UI work.
        ElementsScreenState.Initial -> {}
        is ElementsScreenState.TileMetaDataActioned -> {
            // These debug logs print the tile title and flowchart id before navigation.
            Timber.d("TileMetaData title - ${state.title}")
            Timber.d("TileMetaData tileMetaData- ${state.tileMetaData.payloadData.flowchartId}")

            navigateToTile(
                state.title,
                state.tileMetaData,
                getTrackerInformation,
                setFlowchartData,
                getCourseGroup,
                updateCurrentCourse
            )
        }

        is ElementsScreenState.PdfViewActioned -> {
            // PDFs shown from a link open in the same in-app web view, with no title.
            findNavController().navigate(GlobalToWebViewFragment(
                WebViewNavExtras(state.url, null, null, false)
            ))
        }

        is ElementsScreenState.AttachmentClicked -> {
            // The context is captured once here, so the local helpers and the background download
            // below can use it without calling requireContext again.
            val context = requireContext()

            // Shows a file in the web view with its name as the title. The last argument is always
            // false, unlike openInlineView below.
            fun openFileView(file: FileData) {
                findNavController().navigate(
                    GlobalToWebViewFragment(
                        WebViewNavExtras(file.url, file.name, null, false, false)
                    )
                )
            }

            // Like openFileView, but the caller decides whether zoom is enabled. Images enable it
            // and videos do not.
            fun openInlineView(file: FileData, enableZoom: Boolean) {
                findNavController().navigate(
                    GlobalToWebViewFragment(
                        WebViewNavExtras(file.url, file.name, null, false, enableZoom)
                    )
                )
            }

            // Downloads the file to the cache on a background dispatcher and hands it to an
            // external app through a chooser. Both a failed download and a missing handler report
            // the same message through errorAction, which is invoked off the main thread.
            fun downloadAndOpen(file: FileData, errorAction: (errorMessage: String) -> Unit) {
                CoroutineScope(Dispatchers.Default).launch {
                    // The cache file name comes from the file's type, so each download of a given
                    // type uses the same name.
                    val fileName = file.type.typeName
                    val isDownloaded = FileUtils.downloadFileToCache(
                        context,
                        file.url,
                        fileName
                    )

                    if (isDownloaded) {
                        val downloadedFile = FileUtils.getFileFromCache(context, fileName)
                        // A FileProvider content URI lets another app read the cached file. The
                        // authority must match a provider declared in the app manifest.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.zalmeno.ss.scotland.provider",
                            downloadedFile
                        )

                        // The read grant lets the chosen app open the content URI without storage
                        // permissions of its own.
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                        // Without an app that can view the type, the chooser throws
                        // ActivityNotFoundException, and this turns it into the same error message
                        // used for a failed download.
                        try {
                            startActivity(Intent.createChooser(intent, "Open with"))
                        } catch (e: ActivityNotFoundException) {
                            errorAction(getString(R.string.error_unable_download_and_open_file))
                        }
                    } else {
                        errorAction(getString(R.string.error_unable_download_and_open_file))
                    }
                }
            }

            // This builds a dialog, so it must run on the main thread, which is why the download
            // error path below launches it on Dispatchers.Main.
            fun showDownloadError(error: String) {
                MaterialDialog(context).show {
                    title(text = getString(R.string.error_occured_msg))
                    message(text = error)
                    cornerRadius(res = R.dimen.dialog_corner_radius)
                    positiveButton {
                        dismiss()
                    }
                }
            }

            // PDFs open in the web view, images open inline with zoom, MPEG and MP4 open inline
            // without zoom, office, archive and other video types are downloaded and opened
            // externally, and any other type is ignored.
            when (state.fileData.type) {
                FileType.PDF -> openFileView(state.fileData)
                FileType.JPG, FileType.JPEG, FileType.TIFF,
                FileType.GIF, FileType.PNG -> openInlineView(state.fileData, true)
                FileType.MPEG, FileType.MP4 -> openInlineView(state.fileData, false)
                FileType.CSV, FileType.MS_EXCEL, FileType.OPEN_SPREADSHEET,
                FileType.OPEN_SPREADSHEET_ML, FileType.MS_POWERPOINT,
                FileType.OPEN_PRESENTATION, FileType.OPEN_PRESENTATION_ML,
                FileType.MS_WORD, FileType.OPEN_DOCUMENT,
                FileType.OPEN_DOCUMENT_ML, FileType.ZIP, FileType.WEBM,
                FileType.QUICKTIME -> downloadAndOpen(state.fileData) { error ->
                    CoroutineScope(Dispatchers.Main).launch { showDownloadError(error) }
                }
                else -> {}
            }
        }

        // Closing the pop-up is left entirely to the caller.
        ElementsScreenState.PopupDismissed -> popUpDismiss()


        else -> {
            // Reached only by states without their own branch. It logs a warning and does nothing
            // else.
            Timber.w("Check that your ElementScreenState is implemented")
        }
    }
}


/**
 * Handles the confirm button of the ShowFormSubmission dialog. The cast assumes that state, which
 * is the only one its caller passes in. ZALMENO_FORM uses the standard submit callback and
 * HUBSPOT_SUPPORT uses the technical-support one. Any other form type submits nothing, yet the
 * dialog is still dismissed.
 */
fun onConfirmFormSubmission(
    screenState: ElementsScreenState,
    submitFormEvent: (screenState: ElementsScreenState.ShowFormSubmission) -> Unit,
    submitHubspotTechnicalSupportForm: (screenState: ElementsScreenState.ShowFormSubmission) -> Unit,
    dialog: MaterialDialog,
    view: View
) {
    val formType = (screenState as ElementsScreenState.ShowFormSubmission).formType
    when (formType) {
        FormType.ZALMENO_FORM -> submitFormEvent(screenState)
        FormType.HUBSPOT_SUPPORT -> submitHubspotTechnicalSupportForm(screenState)
        else -> {}
    }
    dialog.dismiss()
}

/**
 * Handles the cancel button. It only closes the dialog, and onDismiss in the dialog setup then
 * runs.
 */
fun onDismissDialogClick(
    dialog: MaterialDialog,
    view: View
) {
    dialog.dismiss()
}

/**
 * Maps a tile's type to what opening that tile does, usually a navigation call whose extras carry
 * the tile title and fields from payloadData. Tiles that need a URL, submenu key or feed id show
 * the generic error dialog instead when that field is empty. Types without a branch do nothing.
 */
fun Fragment.navigateToTile(
    title: String,
    tileMetaData: TileMetaData,
    getTrackerInformation: () -> Deferred<TrackerInformation>,
    setFlowchartData: (flowchartId: String, onResult: () -> Unit) -> Unit,
    getCourseGroup: (courseGroupKey: String) -> CourseGroupModel?,
    updateCurrentCourse: (course: CourseModel?) -> Unit,
) {
    when (tileMetaData.type) {
        TileTypeEnum.ALERT -> {
            findNavController().navigate(
                AlertsAction(AlertsNavExtras(title, null))
            )
        }

        // Phone and email errors go to the shared error dialog, not the plain alerts used for the
        // call and email states in handleElementScreenState.
        TileTypeEnum.CALL -> {
            dialPhoneNumber(
                tileMetaData.payloadData.phoneNumber
            ) { error ->
                showErrorDialog(error)
            }
        }

        TileTypeEnum.CONSOLIDATED_FEED -> {
            findNavController().navigate(
                BelbeVelAction(BelbeVelNavExtras(title))
            )
        }

        // Every contact field from the payload is copied into the contact screen's extras,
        // including its coordinates.
        TileTypeEnum.CONTACT -> {
            findNavController().navigate(
                GlobalToContactUsFragment(
                    ContactUsNavExtras(
                        title,
                        tileMetaData.payloadData.name,
                        tileMetaData.payloadData.address,
                        tileMetaData.payloadData.phoneNumber,
                        tileMetaData.payloadData.email,
                        tileMetaData.payloadData.url,
                        tileMetaData.payloadData.latitude,
                        tileMetaData.payloadData.longitude
                    )
                )
            )
        }

        TileTypeEnum.CLUB_NEWS -> {
            findNavController().navigate(
                GlobalToNewsFragmentNew(
                    NewsNavExtras(title)
                )
            )
        }

        // The course group is looked up by its key. A missing group and an empty group both count
        // as zero courses and end in the generic error.
        TileTypeEnum.COURSES -> {
            val courseGroup = getCourseGroup(
                tileMetaData.payloadData.courseGroupKey
            )

            val courses = courseGroup?.courses
            // The size is computed once, so the tablet, single-course and multi-course paths below
            // all rely on the same value.
            val coursesSize = courses?.size ?: 0

            if (coursesSize == 0) {
                showGenericErrorDialog()
                return
            }

            val screenHelper = ScreenHelper(requireContext())

            // On a tablet the group always opens in the tablet course screen, whatever the number
            // of courses, so the single-course check below is never reached.
            if (screenHelper.isTablet) {
                findNavController().navigate(
                    GlobalToCourseTabletFragment(
                        tileMetaData.payloadData.courseGroupKey,
                        title,
                        null
                    )
                )
                return
            }

            // Exactly one course is set as the current course before navigation, so the course
            // page opens that course directly. With two or more, the course group list opens
            // instead.
            if (coursesSize == 1) {
                updateCurrentCourse(
                    courses?.get(0)
                )

                findNavController().navigate(
                    GlobalToCoursePageFragment(
                        title,
                        tileMetaData.payloadData.courseGroupKey
                    )
                )
            } else {
                findNavController().navigate(
                    GlobalToCourseGroupFragment(
                        tileMetaData.payloadData.courseGroupKey,
                        title,
                        null
                    )
                )
            }
        }

        TileTypeEnum.DIRECTORY -> {
            findNavController().navigate(
                GlobalToDirectoryFragment(
                    DirectoryNavExtras(
                        title,
                        tileMetaData.payloadData.directoryType,
                        tileMetaData.payloadData.orderBy,
                        tileMetaData.payloadData.filterBy,
                        tileMetaData.payloadData.filterPlaceholder,
                        null
                    )
                )
            )
        }

        TileTypeEnum.EMAIL -> {
            sendEmail(
                tileMetaData.payloadData.email,
                getString(R.string.app_name)
            ) { error ->
                showErrorDialog(error)
            }
        }

        TileTypeEnum.MENU_WEB_VIEW -> {
            // The header web view needs a URL, so an empty one shows the generic error instead of
            // navigating.
            if (tileMetaData.payloadData.url.isEmpty()) {
                showGenericErrorDialog()
                return
            }

            findNavController().navigate(
                GlobalToWebViewWithHeaderFragment(
                    WebViewWithHeaderNavExtras(
                        tileMetaData.payloadData.url,
                        tileMetaData.payloadData.headerImage,
                        title,
                        tileMetaData.payloadData.headerTitle,
                        null
                    )
                )
            )
        }

        // The flowchart screen receives only the title. Compare FLOWCHART_ITEM below, which loads
        // data first.
        TileTypeEnum.FLOWCHART -> {
            findNavController().navigate(
                GlobalToFlowchartFragment(
                    FlowchartNavExtras(
                        title,
                        null
                    )
                )
            )
        }

        // The notice board list receives the payload's admin role ids together with the title.
        TileTypeEnum.NOTICE_BOARD -> {
            findNavController().navigate(
                BoardListAction(
                    BoardListNavExtras(
                        title,
                        tileMetaData.payloadData.roleAdminIds
                    )
                )
            )
        }

        TileTypeEnum.RSS_FEED -> {
            findNavController().navigate(
                GlobalToRssFragment(
                    RssNavExtras(title)
                )
            )
        }

        TileTypeEnum.SUBMENU -> {
            // A submenu needs its child menu key. Without one the generic error is shown instead.
            if (tileMetaData.payloadData.childMenuKey.isEmpty()) {
                showGenericErrorDialog()
                return
            }

            findNavController().navigate(
                GlobalToSubMenuFragment(
                    SubMenuNavExtras(
                        title,
                        tileMetaData.payloadData.childMenuKey
                    )
                )
            )
        }

        TileTypeEnum.SUPPORT -> {
            // The support and tracker destinations are reached by id alone, with no arguments.
            findNavController().navigate(
                ActionOnlyNavDirections(
                    R.id.global_to_supportFragment
                )
            )
        }

        TileTypeEnum.SURVEY -> {
            findNavController().navigate(
                SurveyListAction(
                    SurveyNavExtras(title)
                )
            )
        }

        // The tracker state is fetched asynchronously. Launching in the view lifecycle scope
        // cancels the wait if the view is destroyed before the Deferred completes.
        TileTypeEnum.TRACKER -> {
            viewLifecycleOwner.lifecycleScope.launch {
                val trackerInfo = getTrackerInformation().await()
                // A stopped tracker opens the tracker screen. Otherwise the remaining time decides
                // between the running timer and that same screen.
                if (trackerInfo.state == TrackerState.STOPPED) {
                    findNavController().navigate(
                        ActionOnlyNavDirections(
                            R.id.global_to_trackerV2Fragment
                        )
                    )
                } else {
                    // Time left on the timer, less the time spent in the background
                    val currentTime = currentDateInEpochSeconds()
                    val timestampBackgrounded = trackerInfo.timestampBackgrounded
                    val timerDuration = trackerInfo.currentSecondsLeft.inWholeSeconds
                    // A zero background timestamp means no time is subtracted. For example, with
                    // 300 seconds left, a background timestamp of 1000 and a current time of 1120,
                    // timeDiff is 120 and 180 seconds remain.
                    val timeDiff = if (timestampBackgrounded == 0L) 0L else currentTime - timestampBackgrounded
                    val totalTimeRemaining = timerDuration - timeDiff

                    // The timer screen opens when the app was never backgrounded or time remains.
                    // In the example above, a current time of 1400 leaves -100, which opens the
                    // tracker screen instead.
                    if (timestampBackgrounded == 0L || totalTimeRemaining > 0) {
                        findNavController().navigate(
                            TimerAction(TimerNavExtras(totalTimeRemaining))
                        )
                    } else {
                        findNavController().navigate(
                            ActionOnlyNavDirections(
                                R.id.global_to_trackerV2Fragment
                            )
                        )
                    }
                }
            }
        }

        TileTypeEnum.TWITTER -> {
            // An empty feed id shows the generic error instead of opening the screen.
            if (tileMetaData.payloadData.twitterId.isEmpty()) {
                showGenericErrorDialog()
                return
            }

            // The destination is reached by id with a plain bundle, so the keys "twitterId" and
            // "title" must match what that destination reads.
            findNavController().navigate(
                R.id.global_to_twitterFragment,
                bundleOf(
                    "twitterId" to tileMetaData.payloadData.twitterId,
                    "title" to title
                ),
                FragmentTransitionAnimations.transitionAnimation
            )
        }

        TileTypeEnum.WEB_VIEW -> {
            if (tileMetaData.payloadData.url.isEmpty()) {
                showGenericErrorDialog()
                return
            }

            val url = tileMetaData.payloadData.url

            // Without a header image, an EXTERNAL render type hands the URL to another app through
            // ACTION_VIEW, and any other type opens the in-app web view. With a header image, the
            // header web view is used, and the tile title fills both title arguments.
            if (tileMetaData.payloadData.headerImage.isEmpty()) {
                when (tileMetaData.payloadData.webRenderType) {
                    WebRenderType.EXTERNAL -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    else -> {
                        findNavController().navigate(
                            GlobalToWebViewFragment(
                                WebViewNavExtras(url, title, null, false),
                            ),
                            FragmentTransitionAnimations.transitionAnimation
                        )
                    }
                }

            } else {
                findNavController().navigate(
                    GlobalToWebViewWithHeaderFragment(
                        WebViewWithHeaderNavExtras(
                            url,
                            tileMetaData.payloadData.headerImage,
                            title,
                            title,
                            null
                        )
                    ),
                    FragmentTransitionAnimations.transitionAnimation
                )
            }

        }

        // The video screen receives the payload's channel id along with the title.
        TileTypeEnum.YOUTUBE -> {
            findNavController().navigate(
                RalreLiaAction(
                    RalreLiaNavExtras(
                        title,
                        tileMetaData.payloadData.channelId
                    )
                )
            )
        }

        // Element pages and pop-ups open by the id stored in the tile payload, just like the
        // navigate and pop-up states above.
        TileTypeEnum.ELEMENT_PAGE -> {
            val pageId = tileMetaData.payloadData.pageId
            findNavController().navigate(
                GlobalToElementsFragment(
                    pageId,
                )
            )
        }

        TileTypeEnum.ELEMENT_POPUP -> {
            val popupId = tileMetaData.payloadData.popupId
            findNavController().navigate(
                GlobalToPopupElementsFragment(
                    popupId
                )
            )
        }

        // Navigation waits until setFlowchartData calls back, so the flowchart action screen opens
        // only after its data has been set.
        TileTypeEnum.FLOWCHART_ITEM -> {
                setFlowchartData(tileMetaData.payloadData.flowchartId) {
                    findNavController().navigate(
                        ActionOnlyNavDirections(
                            R.id.global_to_flowchartActionFragment
                        )
                    )
                }
        }
        // The submitted-forms list receives the header description and the filter id from the
        // payload.
        TileTypeEnum.SUBMITTED_FORMS -> {
            findNavController().navigate(
                GlobalToSubmittedFormsFragment(
                    title,
                    tileMetaData.payloadData.headerDescription,
                    tileMetaData.payloadData.submittedFormFilterId
                )
            )
        }
        // The URL is always opened outside the app, and an empty one shows the generic error
        // instead.
        TileTypeEnum.EXTERNAL_WEB_VIEW -> {
            val url = tileMetaData.payloadData.url
            if (url.isEmpty()) {
                showGenericErrorDialog()
                return
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // UNKNOWN tiles log their type name and show an error. Other types without a branch fall
        // to the else below and do nothing.
        TileTypeEnum.UNKNOWN -> {
            Timber.e(tileMetaData.type.name)
            showErrorDialog("Unknown Page type")
        }

        else -> {}
    }
}
