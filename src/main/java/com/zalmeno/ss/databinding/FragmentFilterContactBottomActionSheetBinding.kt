package com.zalmeno.ss.databinding

/** The view binding of layout fragment_filter_contact_bottom_action_sheet that FragmentFilterContactBottomActionSheetBinding names: SectionBinding. */
typealias FragmentFilterContactBottomActionSheetBinding = app.ui.binding.SectionBinding
