package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentFlowChartBinding names, as DataBinderMapperImpl builds it: ThemeListBinding2. */
typealias FragmentFlowChartBinding = app.ui.binding.ThemeListBinding2
