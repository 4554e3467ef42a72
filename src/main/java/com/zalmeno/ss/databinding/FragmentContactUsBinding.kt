package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentContactUsBinding names, as DataBinderMapperImpl builds it: OrganisationCardBinding. */
typealias FragmentContactUsBinding = app.ui.binding.OrganisationCardBinding
