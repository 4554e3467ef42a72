package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentPrelandingBinding names, as DataBinderMapperImpl builds it: SupportButtonsBinding. */
typealias FragmentPrelandingBinding = app.ui.binding.SupportButtonsBinding
