package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSuspendedBinding names, as DataBinderMapperImpl builds it: SuspendedBinding2. */
typealias FragmentSuspendedBinding = app.ui.binding.SuspendedBinding2
