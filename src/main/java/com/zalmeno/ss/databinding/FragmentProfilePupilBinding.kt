package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentProfilePupilBinding names, as DataBinderMapperImpl builds it: SettingsBinding. */
typealias FragmentProfilePupilBinding = app.ui.binding.SettingsBinding
