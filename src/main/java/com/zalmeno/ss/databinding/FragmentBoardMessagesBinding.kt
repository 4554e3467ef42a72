package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentBoardMessagesBinding names, as DataBinderMapperImpl builds it: ThemeSettingsBinding. */
typealias FragmentBoardMessagesBinding = app.ui.binding.ThemeSettingsBinding
