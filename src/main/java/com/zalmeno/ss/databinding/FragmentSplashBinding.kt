package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentSplashBinding names, as DataBinderMapperImpl builds it: SplashScreenBinding. */
typealias FragmentSplashBinding = app.ui.binding.SplashScreenBinding
