/*
 * Exposes a question list as observable state, starting as loading and switching to success once
 * setKnowledgeCheck hands in the questions.
 */
package com.zalmeno.ss.digital_tests.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import certificate2.CertificateQuestionsState
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReviewViewModel : ViewModel() {

    val uiState: MutableStateFlow<CertificateQuestionsState> = MutableStateFlow(CertificateQuestionsState.QuestionsLoading)

    fun setKnowledgeCheck(knowledgeCheckData: List<QuestionDigitalCertificate>) {
        // Emits from viewModelScope, and an empty list still yields a success state.
        viewModelScope.launch {
            uiState.emit(
                CertificateQuestionsState.QuestionsSuccess(
                    questions = knowledgeCheckData
                )
            )
        }
    }


}
