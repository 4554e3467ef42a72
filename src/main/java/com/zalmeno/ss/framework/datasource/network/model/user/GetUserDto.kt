/*
 * Response body for fetching a user: the user record plus a list of CustomisedDataDto read from
 * the customisedData key.
 */
package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetUserDto(
        @SerializedName("appUser")
        @Expose
        val appUserDto: AppUserDto?,

        @SerializedName("customisedData")
        @Expose
        val customisedTileDataNetworkModel: List<CustomisedDataDto>?
)
