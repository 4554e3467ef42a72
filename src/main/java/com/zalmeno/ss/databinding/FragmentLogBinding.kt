package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentLogBinding names, as DataBinderMapperImpl builds it: ComposeScreenBinding. */
typealias FragmentLogBinding = app.ui.binding.ComposeScreenBinding
