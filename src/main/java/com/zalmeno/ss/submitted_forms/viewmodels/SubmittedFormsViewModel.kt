/*
 * Lists stored submissions that match a filter and reports taps on them as screen states. getForms
 * queries the database on an IO scope and rebuilds the inherited elements list from scratch. Each
 * SubmittedForm gets a callback that emits SubmittedFormClicked with its own submission id. When
 * the list is built, SubmittedFormsLoaded is emitted. A failing query reaches a handler that only
 * logs, so no loaded state follows. onCleared cancels the shared job, stopping a query still
 * running.
 */
package com.zalmeno.ss.submitted_forms.viewmodels

import com.zalmeno.ss.core.ui.StateViewModel
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.model.SubmittedForm
import com.zalmeno.ss.submitted_forms.state.SubmittedFormsScreenState
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class SubmittedFormsViewModel(
    private val submittedFormsDao: SubmittedFormDao,
) : StateViewModel<SubmittedForm, SubmittedFormsScreenState>() {
    private val superVisorJob = SupervisorJob()
    private val backgroundScope = CoroutineScope(Dispatchers.IO + superVisorJob)

    /**
     * The exception itself is dropped; only the fixed message is logged.
     */
    private val getFormsCoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        Timber.e("Something went wrong getting the data for submitted forms from the database")
    }

    fun getForms(submittedFormId: String, theme: Theme) {
        backgroundScope.launch(getFormsCoroutineExceptionHandler) {
            // Cleared first so a repeated call replaces the list instead of appending duplicates.
            elements.clear()
            submittedFormsDao.getSubmittedFormsWithFilter(submittedFormId).map { submittedForm ->
                elements.add(
                    SubmittedForm(
                        title = submittedForm.title,
                        theme = theme,
                        submittedDate = submittedForm.submittedTimestamp,
                        submissionId = submittedForm.submissionID,
                        formId = submittedForm.formID
                    ) { submissionId ->
                        states.add(SubmittedFormsScreenState.SubmittedFormClicked(submissionId))
                        successUpdate("Success")
                    }
                )
            }

            states.add(SubmittedFormsScreenState.SubmittedFormsLoaded)
            successUpdate("Success")
        }
    }

    override fun onCleared() {
        superVisorJob.cancel()
        super.onCleared()
    }
}
