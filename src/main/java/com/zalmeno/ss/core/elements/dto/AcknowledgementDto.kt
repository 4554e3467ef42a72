/*
 * Gson shape of an acknowledgement; @Keep preserves it under code shrinking, and fields absent
 * from the JSON stay null.
 */
package com.zalmeno.ss.core.elements.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AcknowledgementDto(
    @SerializedName("emailKey")
    val emailKey: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("consentKey")
    val consentKey: String? = null
)
