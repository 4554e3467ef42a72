/*
 * Pairs an access token with its refresh token, both non-nullable.
 */
package com.zalmeno.ss.business.domain.model.user

data class RefreshTokenResponseModel(
    val accessToken: String,
    val refreshToken: String
)
