/*
 * Wraps a Response so DataState can carry it as stateMessage.
 */
package com.zalmeno.ss.business.domain.state

data class StateMessage(val response: Response)
