/*
 * Gson model holding one non-null string read from the technicalSupport JSON key.
 */
package com.zalmeno.ss.form.model

import com.google.gson.annotations.SerializedName

data class FormIdentifiers(
    @SerializedName("technicalSupport")
    val technicalSupport: String
)
