package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSupportFormBinding names, as DataBinderMapperImpl builds it: SupportFormBinding. */
typealias FragmentSupportFormBinding = app.ui.binding.SupportFormBinding
