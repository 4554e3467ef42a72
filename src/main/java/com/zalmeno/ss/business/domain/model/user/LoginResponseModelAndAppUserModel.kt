/*
 * Bundles a login response with an app user that cannot be null.
 */
package com.zalmeno.ss.business.domain.model.user

class LoginResponseModelAndAppUserModel(
    val loginResponseModel: LoginResponseModel,
    val appUser: AppUserModel
)
