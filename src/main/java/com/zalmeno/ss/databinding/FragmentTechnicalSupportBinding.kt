package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentTechnicalSupportBinding names, as DataBinderMapperImpl builds it: SupportContactBindingImpl. */
typealias FragmentTechnicalSupportBinding = app.ui.binding.SupportContactBindingImpl
