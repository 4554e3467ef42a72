package com.zalmeno.ss.databinding

/** The view binding of layout fragment_flow_action_chart that FragmentFlowActionChartBinding names: ProgressItemBinding. */
typealias FragmentFlowActionChartBinding = app.ui.binding.ProgressItemBinding
