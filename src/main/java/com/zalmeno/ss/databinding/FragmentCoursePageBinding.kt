package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentCoursePageBinding names, as DataBinderMapperImpl builds it: RecyclerContainerBinding. */
typealias FragmentCoursePageBinding = app.ui.binding.RecyclerContainerBinding
