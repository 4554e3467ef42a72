/*
 * Resets the view model by emitting BoardVerificationState.Initial into its state; callers must be
 * inside a coroutine.
 */
package com.zalmeno.ss.framework.presentation.board

import app.board.message.BoardVerificationViewModel
import com.zalmeno.ss.business.domain.state.BoardVerificationState

internal suspend inline fun BoardVerificationViewModel.setInitialState() {
    state.emit(BoardVerificationState.Initial)
}
