/*
 * Popup screen view model built on StateViewModel over Element items and ElementsScreenState,
 * holding the DAOs and handlers it is given. It owns a coroutine scope on a SupervisorJob that
 * onCleared cancels, plus an exception handler that reports ElementsLoadingFailed through
 * failUpdate. It also keeps a selected popup id and title and message flows, which start as empty
 * strings.
 */
package popup

import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.core.ui.StateViewModel
import com.zalmeno.ss.form.FormSubmissionHandler
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import app.popups.dao.PopupDao

class PopupViewModel(
    private val popupDao: PopupDao,
    private val elementDao: ElementDao,
    private val submittedFormDao: SubmittedFormDao,
    private val submittedElementDao: SubmittedElementDao,
    private val submittedFormElementDao: SubmittedFormElementDao,
    private val elementActionHandler: ElementActionHandler,
    private val formSubmissionHandler: FormSubmissionHandler
) : StateViewModel<Element, ElementsScreenState>() {


    private var selectedPopupId: String? = null
    /**
     * SupervisorJob stops one failing child from cancelling the other coroutines in scope, while
     * cancelling it in onCleared stops them all.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.b + job)
    private val _popupTitleFlow = MutableStateFlow("")
    private val _popupMessageFlow = MutableStateFlow("")

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    private inner class PopupExceptionHandler : CoroutineExceptionHandler, qi.a_2(CoroutineExceptionHandler.Key) {
        /**
         * Every uncaught failure, whatever its type, is reported with the same loading-failed
         * state and message.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            failUpdate(ElementsScreenState.ElementsLoadingFailed, "Failed to load popup")
        }
    }

    private val exceptionHandler = PopupExceptionHandler()

}
