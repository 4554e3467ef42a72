package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentLandingBinding names, as DataBinderMapperImpl builds it: SchoolListBinding. */
typealias FragmentLandingBinding = app.ui.binding.SchoolListBinding
