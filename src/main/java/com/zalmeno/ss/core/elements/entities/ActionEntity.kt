/*
 * Pairs an action type, UNKNOWN by default, with an optional data payload.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.ActionType

data class ActionEntity(
    val type: ActionType = ActionType.UNKNOWN,
    val data: ActionDataEntity? = null
)
