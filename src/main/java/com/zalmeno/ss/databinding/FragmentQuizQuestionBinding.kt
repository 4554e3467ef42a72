package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentQuizQuestionBinding names, as DataBinderMapperImpl builds it: QuizQuestionBinding. */
typealias FragmentQuizQuestionBinding = app.ui.binding.QuizQuestionBinding
