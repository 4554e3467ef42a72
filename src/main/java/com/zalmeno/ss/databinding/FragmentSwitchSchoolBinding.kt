package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSwitchSchoolBinding names, as DataBinderMapperImpl builds it: RecyclerBinding2. */
typealias FragmentSwitchSchoolBinding = app.ui.binding.RecyclerBinding2
