/*
 * Form kinds with their JSON names; unlike the other enums, there is no UNKNOWN.
 */
package com.zalmeno.ss.core.elements.model

import com.google.gson.annotations.SerializedName

enum class FormType {

    @SerializedName("zalmenoForm")
    ZALMENO_FORM,

    @SerializedName("hubspotSupport")
    HUBSPOT_SUPPORT
}
