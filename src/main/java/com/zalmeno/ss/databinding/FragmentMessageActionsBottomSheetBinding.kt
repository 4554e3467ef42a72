package com.zalmeno.ss.databinding

/** The view binding of layout fragment_message_actions_bottom_sheet that FragmentMessageActionsBottomSheetBinding names: TextButtonPairBinding. */
typealias FragmentMessageActionsBottomSheetBinding = app.ui.binding.TextButtonPairBinding
