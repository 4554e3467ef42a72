package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentDigitalResultsBinding names, as DataBinderMapperImpl builds it: DigitalResultsBinding. */
typealias FragmentDigitalResultsBinding = app.ui.binding.DigitalResultsBinding
