/*
 * Pairs an app user with the customised data of their organisations.
 */
package com.zalmeno.ss.business.domain.model.user

class GetUserModel(
    val appUser: AppUserModel,
    val customisedData: List<CustomisedDataModel>
)
