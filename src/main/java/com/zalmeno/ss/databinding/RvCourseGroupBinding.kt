package com.zalmeno.ss.databinding

/** The view binding of layout rv_course_group that RvCourseGroupBinding names: CourseTileBinding. */
typealias RvCourseGroupBinding = app.ui.binding.CourseTileBinding
