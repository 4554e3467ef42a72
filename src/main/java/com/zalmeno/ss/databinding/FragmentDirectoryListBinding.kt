package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentDirectoryListBinding names, as DataBinderMapperImpl builds it: SearchBarBinding. */
typealias FragmentDirectoryListBinding = app.ui.binding.SearchBarBinding
