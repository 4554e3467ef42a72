package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentDigitalCertificateBinding names, as DataBinderMapperImpl builds it: ResultCardBindingImpl. */
typealias FragmentDigitalCertificateBinding = app.ui.binding.ResultCardBindingImpl
