package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentViewCertificateBinding names, as DataBinderMapperImpl builds it: CertificateBinding. */
typealias FragmentViewCertificateBinding = app.ui.binding.CertificateBinding
