package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentAppInfoBinding names, as DataBinderMapperImpl builds it: ComposeScreenBinding2. */
typealias FragmentAppInfoBinding = app.ui.binding.ComposeScreenBinding2
