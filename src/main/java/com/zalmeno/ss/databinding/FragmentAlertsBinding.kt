package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentAlertsBinding names, as DataBinderMapperImpl builds it: ContentComingBindingImpl. */
typealias FragmentAlertsBinding = app.ui.binding.ContentComingBindingImpl
