/*
 * Result of board verification: Initial before any outcome, success, or failure with its message.
 */
package com.zalmeno.ss.business.domain.state

sealed class BoardVerificationState {
    object Initial : BoardVerificationState()
    object BoardVerificationSuccess : BoardVerificationState()
    data class BoardVerificationFailed(val errorMessage: String) : BoardVerificationState()
}
