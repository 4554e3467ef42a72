package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSearchBinding names, as DataBinderMapperImpl builds it: SearchBarBinding2. */
typealias FragmentSearchBinding = app.ui.binding.SearchBarBinding2
