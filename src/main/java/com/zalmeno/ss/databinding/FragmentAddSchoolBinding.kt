package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentAddSchoolBinding names, as DataBinderMapperImpl builds it: SchoolSupportBinding. */
typealias FragmentAddSchoolBinding = app.ui.binding.SchoolSupportBinding
