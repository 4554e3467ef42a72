package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentRegisterAccountBinding names, as DataBinderMapperImpl builds it: SignUpFormBinding. */
typealias FragmentRegisterAccountBinding = app.ui.binding.SignUpFormBinding
