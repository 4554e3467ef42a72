/*
 * Loads a page's forms from the database, turns each into an Element wired to user-action
 * callbacks, and reports results by adding a screen state to states and then calling successUpdate
 * or failUpdate. It also stores a submitted form locally and sends forms through the submission
 * handler. All work runs in one private scope on Dispatchers.IO under a SupervisorJob, which
 * onCleared cancels. Each getPageElements call first cancels and waits for the previous load, so
 * only one collection fills elements at a time.
 */
package com.zalmeno.ss.core.page.viewmodels

import app.forms.PrepareSubmittedForm
import app.pages.PageDao
import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.ImageDataDao
import com.zalmeno.ss.core.elements.extensions.toElement
import com.zalmeno.ss.core.elements.model.Element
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
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each public method launches its work in the shared scope. Callbacks placed on the built elements
 * run later, outside that launch, and report through the same states, successUpdate and failUpdate
 * path.
 */
class PageViewModel(
    private val pageDao: PageDao,
    private val elementDao: ElementDao,
    private val submittedFormDao: SubmittedFormDao,
    private val submittedElementDao: SubmittedElementDao,
    private val submittedFormElementDao: SubmittedFormElementDao,
    private val elementActionHandler: ElementActionHandler,
    private val formSubmissionHandler: FormSubmissionHandler,
    private val imageDataDao: ImageDataDao,
    private val attachedFileDataDao: AttachedFileDataDao
) : StateViewModel<Element, ElementsScreenState>() {

    /**
     * A SupervisorJob keeps one failed child, such as a failed submit, from cancelling the scope
     * and every other running child.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val exceptionHandler = LoadErrorHandler()
    /**
     * Set at the start of every load and read when onActionClicked fires. A callback built by an
     * earlier load therefore reports the most recently requested page, not the page it was built
     * for.
     */
    private lateinit var currentPage: String
    /**
     * Holds the running page collection so the next getPageElements call can stop it before
     * reusing elements.
     */
    private var loadJob: Job? = null

    suspend fun getPageElements(
        pageId: String,
        theme: Theme
    ) {
        currentPage = pageId
        // Waiting for the old load to finish, not only cancelling it, keeps two collectors from
        // clearing and filling elements at the same time.
        loadJob?.cancelAndJoin()
        // join makes this call suspend until the collection ends or the scope is cancelled; if the
        // caller is cancelled, the collection is cancelled too. The
        // handler turns any uncaught failure here into ElementsLoadingFailed.
        val pageLoad = scope.launch(exceptionHandler) {
            // An empty page id fails at once with ElementsLoadingFailed and never observes the
            // database.
            if (pageId.isEmpty()) {
                failUpdate(
                    failState = ElementsScreenState.ElementsLoadingFailed,
                    message = "Failed to load page"
                )
                return@launch
            }
            // The list is rebuilt from scratch for every emission of the page. collectLatest
            // abandons a rebuild still in progress when a newer emission arrives, so a stale page
            // is not published after a fresher one.
            pageDao.observePages(pageId).collectLatest { page ->
                // initial reset
                elements.clear()
                // convert to Forms list
                val forms = page.elements.sortedBy { it.element.order }.map { form ->
                    val options = form.formElements.map { element ->
                        elementDao.getElementsWithOptionDataElements(element.id)
                    }
                    val formElements = form.formElements.sortedBy { it.order }
                    // Images and attached files are looked up by the form's own element id and
                    // passed as one-item lists.
                    val images = listOf(elementDao.getElementsWithImageDataElements(form.element.id))
                    val attachedFileData =
                        listOf(elementDao.getElementsWithFileDataElements(form.element.id))
                    // The action callbacks follow one pattern: the handler's result becomes the
                    // newest state, then successUpdate is called. The two validation callbacks
                    // instead return the handler's result straight to the caller and add no state.
                    elements.add(
                        form.element.toElement(formElements,
                            options,
                            images,
                            attachedFileData,
                            theme,
                            onFileClicked = { fileData ->
                                states.add(
                                    elementActionHandler.onAttachedFileActioned(
                                        fileData
                                    )
                                )
                                successUpdate("onAttachedFileActioned")
                            },
                            onActionClicked = { text, data, type ->
                                elementActionHandler.onActionClicked(
                                    currentPage,
                                    text,
                                    data,
                                    type,
                                    success = { state ->
                                        states.add(state)
                                        successUpdate("onActionClicked")
                                    },
                                    failure = { state ->
                                        failUpdate(state, "OnActionClicked failed")
                                    }
                                )
                            },
                            onSubmitClicked = { navigationData ->
                                states.add(elementActionHandler.onSubmitClicked(navigationData))
                                successUpdate("onSubmitClicked")

                            },
                            onValidateText = { value, validation -> elementActionHandler.onValidateText(value, validation) },
                            onValidateBoolean = { booleanVal, validation -> elementActionHandler.onValidateBoolean(booleanVal, validation) },
                            onDatePickerActioned = { element, validation ->
                                states.add(
                                    elementActionHandler.onDatePickerActioned(
                                        element,
                                        validation
                                    )
                                )
                                successUpdate("onDatePickerActioned")
                            },
                            onTimeRangeActioned = { element, option ->
                                states.add(
                                    elementActionHandler.onTimePickerActioned(
                                        element,
                                        option
                                    )
                                )
                                successUpdate("onTimeRangeActioned")
                            })
                    )
                }

                // A copy of the elements list is handed to the state, so it holds exactly the forms of
                // this emission, in order.
                states.add(
                    ElementsScreenState.ElementsLoaded(
                        elements = elements.toMutableList(),
                        isFinalPage = page.page.isFinalPage
                    )
                )

                // This runs once per database emission, so every change to the observed page
                // republishes a full ElementsLoaded state.
                successUpdate("Loaded")
            }
        }
        loadJob = pageLoad
        try {
            pageLoad.join()
        } finally {
            // pageLoad belongs to the view model's scope, not to the caller's coroutine, so the
            // caller's cancellation reaches it only through this call. After a normal finish, the
            // cancel does nothing.
            pageLoad.cancel()
        }
    }

    /**
     * The reset is not tied to loadJob, so a load started within the one-second delay can still be
     * followed by Initial.
     */
    fun resetElementScreenState() {
        scope.launch {
            delay(1000)
            states.add(ElementsScreenState.Initial)
            successUpdate("Reset to Initial")
        }
    }

    fun storeSubmittedFormData(submittedForm: PrepareSubmittedForm) {
        scope.launch {
            val formId = submittedFormDao.insert(submittedForm.form)
            // A row id of -1 is treated as nothing inserted, and then no elements or links are
            // written.
            if (formId == -1L) return@launch
            submittedElementDao.insertAll(submittedForm.elements)
            // One link row is written per submitted element, joining it to the new form row. The
            // form's row id is narrowed to Int for the link entity.
            submittedForm.elements.forEach { element ->
                submittedFormElementDao.insert(
                    SubmittedFormElementEntity(
                        submissionId = formId.toInt(),
                        elementId = element.id
                    )
                )
            }
        }
    }

    /**
     * The arguments are passed on under other names: formId becomes organisationCode and portalId
     * becomes roleId. The outcome is reported only through the two callbacks.
     */
    fun submitForm(
        navigationData: FormSubmissionNavigation,
        form: FormSubmissionDto,
        formId: String,
        portalId: String
    ) {
        scope.launch {
            formSubmissionHandler.submitForm(
                eventAction = navigationData,
                dto = form,
                organisationCode = formId,
                roleId = portalId,
                onSuccess = { state ->
                    states.add(state)
                    successUpdate("Submit ZalmenoForm")
                },
                onFailure = { state ->
                    failUpdate(state, "Submit ZalmenoForm failed")
                }
            )
        }
    }

    /**
     * This follows the same callback-to-state pattern as submitForm, but it calls the handler's
     * technical-support submission, which takes no organisation or role.
     */
    fun submitHubspotTechnicalSupportForm(
        navigationData: FormSubmissionNavigation,
        form: FormSubmissionDto
    ) {
        scope.launch {
            formSubmissionHandler.submitHubspotTechnicalSupportForm(
                eventAction = navigationData,
                dto = form,
                onSuccess = { state ->
                    states.add(state)
                    successUpdate("Submit HubspotTechnicalForm")
                },
                onFailure = { state ->
                    failUpdate(state, "Submit HubspotTechnicalForm failed")
                }
            )
        }
    }

    /**
     * Cancelling the parent job stops every coroutine still running in the scope, including a
     * pending reset and an active page load.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * This handler is installed only on the page-load launch. It ignores the exception and its
     * context and always reports ElementsLoadingFailed with the same message as the empty-id case.
     */
    private inner class LoadErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            failUpdate(ElementsScreenState.ElementsLoadingFailed, "Failed to load page")
        }
    }

}
