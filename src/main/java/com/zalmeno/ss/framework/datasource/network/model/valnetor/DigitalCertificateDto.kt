/*
 * Holds one certificate question as Gson parses it: its text, answer, options, type and
 * explanation, all nullable because the JSON may leave out any key.
 */
package com.zalmeno.ss.framework.datasource.network.model.valnetor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DigitalCertificateDto(
    @SerializedName("answer")
    @Expose
    val answer: String?,

    @SerializedName("options")
    @Expose
    val options: List<String>?,

    @SerializedName("questionText")
    @Expose
    val questionText: String?,

    @SerializedName("type")
    @Expose
    val type: String?,

    @SerializedName("explanationText")
    @Expose
    val explanationText: String?
)
