package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentWebViewWithHeaderImageBinding names, as DataBinderMapperImpl builds it: ThemeDetailBinding. */
typealias FragmentWebViewWithHeaderImageBinding = app.ui.binding.ThemeDetailBinding
