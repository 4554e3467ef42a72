/*
 * Form navigation targets, popup or page, plus UNKNOWN without a JSON name.
 */
package com.zalmeno.ss.core.elements.model

import com.google.gson.annotations.SerializedName

enum class FormNavigationType {

    @SerializedName("Popup")
    POPUP,

    @SerializedName("Page")
    PAGE,

    UNKNOWN
}
