package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentProfileBinding names, as DataBinderMapperImpl builds it: ProfileBinding. */
typealias FragmentProfileBinding = app.ui.binding.ProfileBinding
