package com.zalmeno.ss.databinding

/** The view binding of layout fragment_flow_website_chart that FragmentFlowWebsiteChartBinding names: WebProgressBinding. */
typealias FragmentFlowWebsiteChartBinding = app.ui.binding.WebProgressBinding
