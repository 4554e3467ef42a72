package com.zalmeno.ss.databinding

/** The view binding of layout fragment_join_notice_board_bottom_action_sheet that FragmentJoinNoticeBoardBottomActionSheetBinding names: ThreeButtonsBinding. */
typealias FragmentJoinNoticeBoardBottomActionSheetBinding = app.ui.binding.ThreeButtonsBinding
