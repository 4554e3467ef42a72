/*
 * Wraps both question lists from one response, and each key also matches its capitalised spelling;
 * the lists and their items may both be null.
 */
package com.zalmeno.ss.framework.datasource.network.model.valnetor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DigitalTestQuestionDto(
    @SerializedName(value = "confidenceTest", alternate = ["ConfidenceTest"])
    @Expose
    val confidenceTestQuestions: List<ConfidenceTestDto?>?,

    @SerializedName(value = "digitalCertificate", alternate = ["DigitalCertificate"])
    @Expose
    val digitalCertificateQuestions: List<DigitalCertificateDto?>?,
)
