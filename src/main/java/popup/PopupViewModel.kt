/*
 * Loads a popup page's elements from the local database into screen states, wires each element's
 * user callbacks to an action handler, and stores or sends submitted form data. getPopupElements
 * runs one load job at a time on apiScope: it cancels and waits for the previous job, then
 * collects the popup flow and rebuilds the element list on every emission. Screen-state changes go
 * through states.add followed by successUpdate, or through failUpdate alone on failure.
 * currentPage must be set before any element's action callback fires, because that callback reads
 * it.
 */
package popup

import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.entities.ElementWithFileDataCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithImageDataCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithOptionsCrossRef
import com.zalmeno.ss.core.elements.extensions.toElement
import com.zalmeno.ss.core.elements.model.ActionData
import com.zalmeno.ss.core.elements.model.ActionType
import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.core.ui.StateViewModel
import com.zalmeno.ss.form.FormSubmissionHandler
import com.zalmeno.ss.form.model.FormSubmissionDto
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormElementEntity
import com.zalmeno.ss.theme.model.Theme
import app.forms.PrepareSubmittedForm
import app.popups.dao.PopupDao
import com.zalmeno.ss.core.elements.model.Element
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PopupViewModel(
    val popupDao: PopupDao,
    private val elementDao: ElementDao,
    private val submittedFormDao: SubmittedFormDao,
    private val submittedElementDao: SubmittedElementDao,
    private val submittedFormElementDao: SubmittedFormElementDao,
    private val elementActionHandler: ElementActionHandler,
    private val formSubmissionHandler: FormSubmissionHandler,
    private val apiScope: CoroutineScope,
) : StateViewModel<Element, ElementsScreenState>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * happen if an action is clicked before the caller sets it.
     */
    lateinit var currentPage: String
    /**
     * Holds the popup's title; it stays empty until a page loads, and a null title is emitted as
     * an empty string.
     */
    var titleFlow = MutableStateFlow("")
    /**
     * Holds the exit button's title, or an empty string when the page has no exit button or it has
     * no title.
     */
    var messageFlow = MutableStateFlow("")
    /**
     * The latest load coroutine, kept so the next getPopupElements call can stop it.
     */
    private var job: Job? = null


    fun getPopupElements(pageId: String, theme: Theme) {
        // The old job is captured before job is overwritten, and cancelAndJoin waits for it to
        // finish, so two collectors never clear and refill elements at the same time.
        val previousJob = job
        job = apiScope.launch {
            previousJob?.cancelAndJoin()
            // An empty id fails at once with ElementsLoadingFailed and observes nothing.
            if (pageId.isEmpty()) {
                this@PopupViewModel.failUpdate(
                    failState = ElementsScreenState.ElementsLoadingFailed
                    , message = "Failed to load page")
                return@launch
            } else {
                // collectLatest cancels the block for an older result when a newer one arrives,
                // and the collection keeps running until this job is cancelled by a later call.
                popupDao.observePopup(pageId).collectLatest { pageResult ->
                    titleFlow.emit(pageResult.page.metaData.title ?: "")
                    // Cleared so each emission rebuilds the list instead of appending duplicates
                    // of the previous result.
                    elements.clear()

                    // Ascending by order, e.g. orders 3, 1, 2 become 1, 2, 3; sortedWith is
                    // stable, so equal orders keep the database order.
                    val sortedElements = pageResult.elements
                        .sortedWith { o1, o2 ->
                            compareValues(o1.element.order, o2.element.order)
                        }

                    // Each element makes three DAO lookups per form element, so an element with
                    // four form elements costs twelve queries.
                    sortedElements.forEach {
                        // One option cross-ref per form element, in the unsorted order of
                        // it.formElements.
                        val optionDataElements =
                            mutableListOf<ElementWithOptionsCrossRef>()
                        it.formElements.forEach { se ->
                            optionDataElements.add(elementDao.getElementsWithOptionDataElements(se.id))
                        }
                        // One image cross-ref per form element, in the same unsorted order.
                        val imageDataElements =
                            mutableListOf<ElementWithImageDataCrossRef>()
                        it.formElements.forEach { se ->
                            imageDataElements.add(elementDao.getElementsWithImageDataElements(se.id))
                        }

                        // One file cross-ref per form element, in the same unsorted order.
                        val fileDataElements =
                            mutableListOf<ElementWithFileDataCrossRef>()
                        it.formElements.forEach { se ->
                            fileDataElements.add(elementDao.getElementsWithFileDataElements(se.id))
                        }

                        // The form elements themselves are passed sorted by their own order.
                        val formElements =
                            it.formElements.sortedWith { o1, o2 -> compareValues(o1.order, o2.order) }

                        // Each callback runs later on user input; the ones that change the screen
                        // push the handler's returned state and then report success, while the two
                        // validators only return the handler's result.
                        elements.add(
                            it.element.toElement(
                                formElements = formElements,
                                optionCrossRefs = optionDataElements,
                                imageCarouselCrossRefs = imageDataElements,
                                fileDataCrossRefs = fileDataElements,
                                theme = theme,
                                onFileClicked = { fileData ->
                                    states.add(elementActionHandler.onAttachedFileActioned(fileData))
                                    this@PopupViewModel.successUpdate(
                                        message = "onAttachedFileActioned"
                                    )
                                },
                                onActionClicked = { text: String, data: ActionData, type: ActionType ->
                                    elementActionHandler.onActionClicked(
                                        currentId = currentPage,
                                        text = text,
                                        actionData = data,
                                        actionType = type,
                                        success = { state ->
                                            states.add(state)
                                            this@PopupViewModel.successUpdate(
                                                message = "onActionClicked"
                                            )
                                        },
                                        failure = { state ->
                                            this@PopupViewModel.failUpdate(
                                                failState = state
                                                , message = "OnActionClicked failed"
                                            )
                                        },
                                    )
                                },
                                onSubmitClicked = { navigationData ->
                                    states.add(elementActionHandler.onSubmitClicked(navigationData = navigationData))
                                    this@PopupViewModel.successUpdate(
                                        message = "onSubmitClicked"
                                    )
                                },
                                onValidateText = { value, validation ->
                                    elementActionHandler.onValidateText(
                                        value = value,
                                        validation = validation
                                    )
                                },
                                onValidateBoolean = { boolean, validation ->
                                    elementActionHandler.onValidateBoolean(
                                        userInput = boolean,
                                        validation = validation
                                    )
                                },
                                onDatePickerActioned = { element, validation ->
                                    states.add(elementActionHandler.onDatePickerActioned(element, validation))
                                    this@PopupViewModel.successUpdate(
                                        message = "onDatePickerActioned"
                                    )
                                },
                                onTimeRangeActioned = { element, option->
                                    states.add(elementActionHandler.onTimePickerActioned(element, option))
                                    this@PopupViewModel.successUpdate(
                                        message = "onTimeRangeActioned"
                                    )
                                },

                                )
                        )
                    }

                    // toMutableList hands the state a copy, so the clear on the next emission does
                    // not empty the list the Loaded state holds; isFinalPage comes from the page's
                    // isFinalPopup flag.
                    states.add(ElementsScreenState.ElementsLoaded(elements = elements.toMutableList(), isFinalPage = pageResult.page.isFinalPopup))
                    // Runs on every emission, so each database change to the popup produces a
                    // fresh Loaded state.
                    this@PopupViewModel.successUpdate(message = "Loaded")
                    // The title and exit label are emitted again after loading; the bound
                    // layout shows each flow's latest value.
                    titleFlow.emit(pageResult.page.metaData.title ?: "")
                    // A missing exit button or button title yields an empty string.
                    messageFlow.emit(pageResult.page.metaData.exitButton?.title ?: "")
                }
            }
        }
    }

    /**
     * Pushes Initial after a one-second delay; this coroutine is not tracked in job, so a load
     * started meanwhile is not cancelled and Initial can land after its Loaded state.
     */
    fun resetElementScreenState() {
        apiScope.launch {
            delay(1000)
            states.add(ElementsScreenState.Initial)
            this@PopupViewModel.successUpdate(message = "Reset to Initial")
        }
    }

    /**
     * The form row is inserted first because its generated id is needed for the link rows.
     */
    fun storeSubmittedFormData(preparedSubmittedForm: PrepareSubmittedForm) {
        apiScope.launch {
            val generatedSubmittedFormId = submittedFormDao.insert(preparedSubmittedForm.form)

            // A result of -1 stops here, so no elements or link rows are written for the form.
            if(generatedSubmittedFormId == -1L) return@launch

            // All elements are inserted before the links so every link row refers to an element
            // already written.
            submittedElementDao.insertAll(preparedSubmittedForm.elements)
            // One link row per element; the Long form id is narrowed with toInt, which wraps for
            // ids beyond the Int range.
            preparedSubmittedForm.elements.forEach { submittedElementEntity ->
                submittedFormElementDao.insert(
                    SubmittedFormElementEntity(
                        submissionId = generatedSubmittedFormId.toInt(),
                        elementId = submittedElementEntity.id
                    )
                )
            }
        }
    }

    /**
     * actionId is passed as the handler's organisationCode and currentPageID as its roleId;
     * success pushes the returned state, failure reports it through failUpdate only.
     */
    fun submitForm(navigation: FormSubmissionNavigation, formSubmissionDto: FormSubmissionDto, actionId: String, currentPageID: String) {
        apiScope.launch {
            formSubmissionHandler.submitForm(
                eventAction = navigation,
                dto = formSubmissionDto,
                organisationCode = actionId,
                roleId = currentPageID,
                onSuccess = { state ->
                    states.add(state)
                    this@PopupViewModel.successUpdate(message = "Submit SampleForm")
                },
                onFailure = { state ->
                    this@PopupViewModel.failUpdate(
                        failState = state
                        , message = "Submit SampleForm failed"
                    )
                },
            )
        }
    }

    /**
     * Same flow as submitForm but through the handler's technical support submission, which takes
     * no organisation or role values.
     */
    fun submitHubspotTechnicalSupportForm(navigation: FormSubmissionNavigation, formSubmissionDto: FormSubmissionDto) {
        apiScope.launch {
            formSubmissionHandler.submitHubspotTechnicalSupportForm(
                eventAction = navigation,
                dto = formSubmissionDto,
                onSuccess = { state ->
                    states.add(state)
                    this@PopupViewModel.successUpdate(message = "Submit HubspotTechnicalForm")
                },
                onFailure = { state ->
                    this@PopupViewModel.failUpdate(
                        failState = state
                        , message = "Submit HubspotTechnicalForm failed"
                    )
                },
            )
        }
    }

}
