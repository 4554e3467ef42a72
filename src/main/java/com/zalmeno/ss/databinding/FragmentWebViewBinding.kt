package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentWebViewBinding names, as DataBinderMapperImpl builds it: WebViewBinding2. */
typealias FragmentWebViewBinding = app.ui.binding.WebViewBinding2
