/*
 * Login result: tokens, an app user that defaults to null, and customised data.
 */
package com.zalmeno.ss.business.domain.model.user

data class LoginResponseModel(
    val accessToken: String,
    val refreshToken: String,
    val appUser: AppUserModel? = null,
    val customisedTileDataModel: List<CustomisedDataModel>
)
