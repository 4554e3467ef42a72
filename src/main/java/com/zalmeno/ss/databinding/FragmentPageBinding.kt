package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentPageBinding names, as DataBinderMapperImpl builds it: ElementsListBinding. */
typealias FragmentPageBinding = app.ui.binding.ElementsListBinding
