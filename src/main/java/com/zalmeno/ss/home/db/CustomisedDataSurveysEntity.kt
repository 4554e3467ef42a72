/*
 * Links a customised data record to a survey by their ids.
 */
package com.zalmeno.ss.home.db

data class CustomisedDataSurveysEntity(
    val customisedDataId: String?,
    val surveyId: String?
)
