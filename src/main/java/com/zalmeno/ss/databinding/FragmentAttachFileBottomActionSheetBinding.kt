package com.zalmeno.ss.databinding

/** The view binding of layout fragment_attach_file_bottom_action_sheet that FragmentAttachFileBottomActionSheetBinding names: ButtonWithTexts. */
typealias FragmentAttachFileBottomActionSheetBinding = app.ui.binding.ButtonWithTexts
