package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentCourseGroupBinding names, as DataBinderMapperImpl builds it: RecyclerScreenBinding. */
typealias FragmentCourseGroupBinding = app.ui.binding.RecyclerScreenBinding
