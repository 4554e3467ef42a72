package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentBoardListBinding names, as DataBinderMapperImpl builds it: ButtonsBinding. */
typealias FragmentBoardListBinding = app.ui.binding.ButtonsBinding
