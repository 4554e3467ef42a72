/*
 * Login response body that carries both tokens alongside the same appUser and customisedData
 * payload that GetUserDto holds.
 */
package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so a partial response still parses without tokens.
 */
data class LoginResponseDto(
        @SerializedName("accessToken")
        @Expose
        val accessToken: String?,
        @SerializedName("refreshToken")
        @Expose
        val refreshToken: String?,
        @SerializedName("appUser")
        @Expose
        val appUserDto: AppUserDto?,
        @SerializedName("customisedData")
        @Expose
        val customisedTileDataNetworkModel: List<CustomisedDataDto>?
)
