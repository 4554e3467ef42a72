/*
 * Gives MainActivity an observer that copies the organisation list and payload surveys from a
 * non-null view state into the activity.
 */
package com.zalmeno.ss.framework.presentation.main

import organisation.OrganisationViewState

object OrganisationListObserver {

    @JvmStatic
    val MainActivity.organisationListViewState: (OrganisationViewState?) -> Unit get() = {
        if (it != null) {
            // get organisation list
            it.organisationListModels?.let {
                // A null field leaves the earlier value in place.
                organisationList = it
            }
            // get payload
            it.layoutPayloadsModel?.let {
                surveyList = it.surveys
            }
        }
    }
}
