package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSubscriptionsHelperBinding names, as DataBinderMapperImpl builds it: ComposeViewBinding. */
typealias FragmentSubscriptionsHelperBinding = app.ui.binding.ComposeViewBinding
