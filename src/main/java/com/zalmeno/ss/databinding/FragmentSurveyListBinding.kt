package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSurveyListBinding names, as DataBinderMapperImpl builds it: SurveyListBinding. */
typealias FragmentSurveyListBinding = app.ui.binding.SurveyListBinding
