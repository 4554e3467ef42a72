/*
 * Account deletion progress: Initial, success, or failure carrying an error message.
 */
package com.zalmeno.ss.business.domain.state

sealed class DeleteUserState {
    object Initial : DeleteUserState()
    object DeleteUserSuccess : DeleteUserState()
    data class DeleteUserFailed(val errorMessage: String) : DeleteUserState()
}
