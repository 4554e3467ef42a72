package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentHomeBinding names, as DataBinderMapperImpl builds it: HomeBinding. */
typealias FragmentHomeBinding = app.ui.binding.HomeBinding
