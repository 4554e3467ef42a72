package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentQrCodeBinding names, as DataBinderMapperImpl builds it: QrScannerBinding. */
typealias FragmentQrCodeBinding = app.ui.binding.QrScannerBinding
