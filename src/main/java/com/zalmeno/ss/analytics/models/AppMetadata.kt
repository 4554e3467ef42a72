/*
 * Holds device and app details as plain strings; the SerializedName annotations fix the JSON keys
 * Gson uses, so renaming a property keeps the wire format.
 */
package com.zalmeno.ss.analytics.models

import com.google.gson.annotations.SerializedName

data class AppMetadata
constructor(
    @SerializedName("platform")
    val platform: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceManufacturer")
    val deviceManufacturer: String,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("appVersion")
    val appVersion: String
)
