package com.zalmeno.ss.business.domain.state

/** Marks the state class a view model keeps for its screen. */
interface ViewState
