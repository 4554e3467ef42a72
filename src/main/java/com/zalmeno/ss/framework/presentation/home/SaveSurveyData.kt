/*
 * Appends role surveys from the main view model, then the user view model, after whatever the
 * caller's list already holds, and stores the list in the survey view model.
 */
package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.business.domain.model.organisation.SurveyModel

internal fun HomeFragment.saveSurveyData(surveys: ArrayList<SurveyModel>) {
    // save surveys to the survey view model
    mainViewModel.getRoleSurveys()?.let {
        surveys.addAll(it)
    }
    userViewModel.getRoleSurveys()?.let {
        surveys.addAll(it)
    }
    surveyViewModel.surveys = surveys
}
