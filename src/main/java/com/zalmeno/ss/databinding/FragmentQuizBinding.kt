package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentQuizBinding names, as DataBinderMapperImpl builds it: QuizPagerBindingImpl. */
typealias FragmentQuizBinding = app.ui.binding.QuizPagerBindingImpl
