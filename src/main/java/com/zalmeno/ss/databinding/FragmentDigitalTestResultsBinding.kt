package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentDigitalTestResultsBinding names, as DataBinderMapperImpl builds it: NoResultsBinding. */
typealias FragmentDigitalTestResultsBinding = app.ui.binding.NoResultsBinding
