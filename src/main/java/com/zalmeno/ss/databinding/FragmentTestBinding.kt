package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentTestBinding names, as DataBinderMapperImpl builds it: HomeButtonsBinding. */
typealias FragmentTestBinding = app.ui.binding.HomeButtonsBinding
