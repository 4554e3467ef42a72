package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentAppUpdateBinding names, as DataBinderMapperImpl builds it: AppUpdateBinding2. */
typealias FragmentAppUpdateBinding = app.ui.binding.AppUpdateBinding2
