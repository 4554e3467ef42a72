package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentTimerBinding names, as DataBinderMapperImpl builds it: TimerButtonsBinding2. */
typealias FragmentTimerBinding = app.ui.binding.TimerButtonsBinding2
