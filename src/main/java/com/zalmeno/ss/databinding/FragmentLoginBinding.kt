package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentLoginBinding names, as DataBinderMapperImpl builds it: LoginFormBindingImpl. */
typealias FragmentLoginBinding = app.ui.binding.LoginFormBindingImpl
