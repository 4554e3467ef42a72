package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentDevSettingsBinding names, as DataBinderMapperImpl builds it: ComposeHostBinding. */
typealias FragmentDevSettingsBinding = app.ui.binding.ComposeHostBinding
