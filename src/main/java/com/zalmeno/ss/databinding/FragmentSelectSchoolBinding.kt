package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSelectSchoolBinding names, as DataBinderMapperImpl builds it: FindSchoolBinding. */
typealias FragmentSelectSchoolBinding = app.ui.binding.FindSchoolBinding
