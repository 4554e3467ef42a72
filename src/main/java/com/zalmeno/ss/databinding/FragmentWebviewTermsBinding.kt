package com.zalmeno.ss.databinding

/** The view binding of layout fragment_webview_terms that FragmentWebviewTermsBinding names: WebContentViews. */
typealias FragmentWebviewTermsBinding = app.ui.binding.WebContentViews
