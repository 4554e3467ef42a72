/*
 * Pairs an action kind with the data that kind needs.
 */
package com.zalmeno.ss.core.elements.model

data class Action(
    val type: ActionType,
    val data: ActionData
)
