/*
 * Loads every stored result from the DAO on a private background scope and converts each one to a
 * Result whose action callback pushes a certificate-clicked or retake-clicked state into uiState.
 * The loaded list is kept in allTestResults, then published as a success state or a no-results
 * state. onSortChanged re-sorts that saved list and emits it, so it must run only after
 * getDigitalTestResults has assigned the list; otherwise the lateinit read throws. setToInitial
 * resets the state on viewModelScope instead.
 */
package com.zalmeno.ss.digital_tests.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valnetor.data.ResultDao
import app.valnetor.model.Result
import certificate2.CertificateState
import certificate2.CertificateState.CertificateClicked
import certificate2.CertificateState.CertificateInitial
import certificate2.CertificateState.CertificateLoading
import certificate2.CertificateState.CertificateNoResults
import certificate2.CertificateState.CertificateSuccess
import certificate2.CertificateState.RetakeClicked
import certificate2.CertificateState.SortSuccess
import com.zalmeno.ss.digital_tests.data.ResultActionType
import com.zalmeno.ss.digital_tests.data.ResultSort
import com.zalmeno.ss.digital_tests.data.entities.toResult
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DigitalResultsViewModel(private val resultsDao: ResultDao) : ViewModel() {

    /**
     * Stays in the loading state until the first load finishes and emits success or no-results.
     */
    val uiState = MutableStateFlow<CertificateState>(CertificateLoading)

    val hasResults = MutableStateFlow(true)
    lateinit var allTestResults: List<Result>
    val username = MutableStateFlow("")


    /**
     * With a SupervisorJob, one failed coroutine in scope does not cancel its sibling launches.
     */
    private val job: CompletableJob = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.Default + job)

    fun getDigitalTestResults() {
        scope.launch {
            val allResults = resultsDao.getAllResults().map { it.toResult { action, cert ->
                when (action) {
                    ResultActionType.CERT -> scope.launch { uiState.emit(CertificateClicked(cert)) }
                    ResultActionType.RETAKE -> scope.launch { uiState.emit(RetakeClicked(cert)) }
                }
            } }
            allTestResults = allResults
            if (allResults.isNotEmpty()) {
                hasResults.emit(true)
                // toList() gives the emitted state its own list, separate from allTestResults.
                uiState.emit(CertificateSuccess(allTestResults.toList()))
            } else {
                hasResults.emit(false)
                uiState.emit(CertificateNoResults)
            }
        }
    }

    fun onSortChanged(sort: ResultSort) {
        scope.launch {
            val listToSend = when (sort) {
                ResultSort.COURSE_NAME -> allTestResults.sortedBy { it.courseName }.toList()
                // CPD results first, each group ordered by course name
                ResultSort.IS_CPD -> allTestResults.sortedBy { it.courseName }.sortedByDescending { it.isCPD }.toList()
                ResultSort.ORGANISATION_NAME -> allTestResults.sortedBy { it.organisationName }.toList()
                ResultSort.ROLE_NAME -> allTestResults.sortedBy { it.roleName }.toList()
                // Highest score first.
                ResultSort.SCORE -> allTestResults.sortedByDescending { it.score }.toList()
                ResultSort.SUBMISSION_TIME -> allTestResults.sortedByDescending { it.submittedTime }.toList()
            }
            uiState.emit(SortSuccess(listToSend))
        }
    }

    fun setToInitial() {
        viewModelScope.launch {
            // The reset to the initial state is emitted about 100 ms after the call.
            delay(100)
            uiState.emit(CertificateInitial)
        }
    }

    fun setUsername(string: String) {
        scope.launch { username.emit(string) }
    }
}
