/*
 * Gson shape of an action: a type that defaults to UNKNOWN when the key is absent but can still be
 * null, plus optional data.
 */
package com.zalmeno.ss.core.elements.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.ActionType

@Keep
data class ActionDto(
    @SerializedName("type")
    val type: ActionType? = ActionType.UNKNOWN,

    @SerializedName("data")
    val data: ActionDataDto? = null
)
