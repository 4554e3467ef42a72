/*
 * Holds an access and refresh token pair under the same keys LoginResponseDto uses, with no user
 * data.
 */
package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other DTOs here, both tokens are declared non-null.
 */
data class RefreshUserTokenDto(
        @Expose
        @SerializedName("accessToken")
        val accessToken: String,
        @Expose
        @SerializedName("refreshToken")
        val refreshToken: String
)
