package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentReviewDigitalTestBinding names, as DataBinderMapperImpl builds it: ReviewListBinding. */
typealias FragmentReviewDigitalTestBinding = app.ui.binding.ReviewListBinding
