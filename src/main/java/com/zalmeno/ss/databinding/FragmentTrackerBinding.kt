package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentTrackerBinding names, as DataBinderMapperImpl builds it: TravelTimePickerBinding. */
typealias FragmentTrackerBinding = app.ui.binding.TravelTimePickerBinding
