package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentDigitalTestBinding names, as DataBinderMapperImpl builds it: DigitalTestBinding2. */
typealias FragmentDigitalTestBinding = app.ui.binding.DigitalTestBinding2
