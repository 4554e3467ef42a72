package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentPopupBinding names, as DataBinderMapperImpl builds it: PopupElementsBinding. */
typealias FragmentPopupBinding = app.ui.binding.PopupElementsBinding
