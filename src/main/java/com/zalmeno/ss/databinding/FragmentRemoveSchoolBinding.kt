package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentRemoveSchoolBinding names, as DataBinderMapperImpl builds it: RecyclerBinding4. */
typealias FragmentRemoveSchoolBinding = app.ui.binding.RecyclerBinding4
