package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentLoggedInAddSchoolBinding names, as DataBinderMapperImpl builds it: AddSchoolBinding. */
typealias FragmentLoggedInAddSchoolBinding = app.ui.binding.AddSchoolBinding
