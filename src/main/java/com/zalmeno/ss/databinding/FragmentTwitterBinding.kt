package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentTwitterBinding names, as DataBinderMapperImpl builds it: WebViewBinding. */
typealias FragmentTwitterBinding = app.ui.binding.WebViewBinding
