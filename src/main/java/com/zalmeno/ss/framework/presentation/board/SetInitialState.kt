package com.zalmeno.ss.framework.presentation.board

import com.zalmeno.ss.business.domain.state.BoardVerificationState

/**
 * Returns the board verification flow to Initial. It is suspend because emit may suspend.
 */
internal suspend inline fun BoardsViewModel.setInitialState() {
    state.emit(BoardVerificationState.Initial)
}
