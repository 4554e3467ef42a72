package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentRssBinding names, as DataBinderMapperImpl builds it: SearchScreenBinding. */
typealias FragmentRssBinding = app.ui.binding.SearchScreenBinding
