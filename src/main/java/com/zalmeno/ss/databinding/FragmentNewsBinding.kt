package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentNewsBinding names, as DataBinderMapperImpl builds it: NewsBinding3. */
typealias FragmentNewsBinding = app.ui.binding.NewsBinding3
