/*
 * Holds a login response id, its access and refresh tokens, and an app user key.
 */
package com.zalmeno.ss.home.db

data class LoginResponseEntity(
    val id: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val appUserForeignKey: String?
)
