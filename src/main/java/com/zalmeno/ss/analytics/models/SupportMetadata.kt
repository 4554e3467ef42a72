/*
 * Pairs app and user metadata in one object, which Gson writes under the keys appMetadata and
 * userMetadata.
 */
package com.zalmeno.ss.analytics.models

import com.google.gson.annotations.SerializedName

data class SupportMetadata
constructor(
    @SerializedName("appMetadata")
    val appMetadata: AppMetadata,
    @SerializedName("userMetadata")
    val userMetadata: UserMetadata
)
