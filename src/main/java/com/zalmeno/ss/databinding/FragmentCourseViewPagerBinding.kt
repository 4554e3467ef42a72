package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentCourseViewPagerBinding names, as DataBinderMapperImpl builds it: CoursesPagerBinding. */
typealias FragmentCourseViewPagerBinding = app.ui.binding.CoursesPagerBinding
