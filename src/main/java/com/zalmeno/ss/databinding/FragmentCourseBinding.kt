package com.zalmeno.ss.databinding

/** The view binding of layout fragment_course that FragmentCourseBinding names: WebImageBinding. */
typealias FragmentCourseBinding = app.ui.binding.WebImageBinding
