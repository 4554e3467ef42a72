package com.zalmeno.ss.databinding

/** The binding of the layout that RvDigitalResultBinding names, as DataBinderMapperImpl builds it: ResultBindingImpl. */
typealias RvDigitalResultBinding = app.ui.binding.ResultBindingImpl
