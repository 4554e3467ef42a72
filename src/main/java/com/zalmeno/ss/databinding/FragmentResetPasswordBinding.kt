package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentResetPasswordBinding names, as DataBinderMapperImpl builds it: EmailFormBinding. */
typealias FragmentResetPasswordBinding = app.ui.binding.EmailFormBinding
