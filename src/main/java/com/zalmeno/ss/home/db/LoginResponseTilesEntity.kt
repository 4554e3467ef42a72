/*
 * Links a login response to a tile by their ids.
 */
package com.zalmeno.ss.home.db

data class LoginResponseTilesEntity(
    val loginResponseId: String?,
    val tileId: String?
)
