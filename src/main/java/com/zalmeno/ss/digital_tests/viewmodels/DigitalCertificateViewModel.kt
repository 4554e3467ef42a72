package com.zalmeno.ss.digital_tests.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valnetor.data.ResultDao
import certificate2.CertificateLoadResult
import com.zalmeno.ss.digital_tests.data.ResultIdentifiers
import com.zalmeno.ss.digital_tests.data.entities.toResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DigitalCertificateViewModel(
    private val resultDao: ResultDao
) : ViewModel() {
    /**
     * The state stays Initial until getResult is first called.
     */
    private val _uiState = MutableStateFlow<CertificateLoadResult>(CertificateLoadResult.LoadCertificateInitial)
    val uiState: kotlinx.coroutines.flow.StateFlow<CertificateLoadResult> = _uiState

    private val _scope = CoroutineScope(Dispatchers.IO)

    /**
     * Fetch result from the database matching the result identifiers
     *
     * NOTE: A loading state is emitted first. If a suitable result is not found, this emits a
     * LoadCertificateError state so the ui can display an appropriate error state
     *
     * @param id identifiers of the result to look up
     * @param testName name of the test passed on to the query
     */
    fun getResult(id: ResultIdentifiers, testName: String) {
        viewModelScope.launch {
            // Loading is emitted before the query starts, so the UI can show progress.
            _uiState.emit(CertificateLoadResult.LoadCertificateLoading)
            // The query runs on the IO dispatcher so database work stays off the main thread. Only
            // courseName from the identifiers and testName select the row.
            val certRes = _scope.async { resultDao.getResult(id.courseName, testName) }
            val certOrNull = certRes.await()
            // A null result means no stored row matched, so the UI gets the error state instead of
            // a certificate.
            if(certOrNull==null){
                _uiState.emit(CertificateLoadResult.LoadCertificateError)
            } else {
                _uiState.emit(CertificateLoadResult.LoadCertificateSuccess(certOrNull.toResult(null)))
            }
        }
    }
}
