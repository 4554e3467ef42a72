package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentNewsContentBinding names, as DataBinderMapperImpl builds it: NewsItemBinding. */
typealias FragmentNewsContentBinding = app.ui.binding.NewsItemBinding
