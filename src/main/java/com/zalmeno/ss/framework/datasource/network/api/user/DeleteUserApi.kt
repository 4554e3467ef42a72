/*
 * Deletes an app user by id, and Response<Void> leaves HTTP errors for the caller to check rather
 * than catch.
 */
package com.zalmeno.ss.framework.datasource.network.api.user

import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.Response

interface DeleteUserApi {
    @DELETE("AppUser/DeleteAppUser/{userId}")
    suspend fun deleteUser(
        @Path("userId") userId: String,
    ): Response<Void>
}
