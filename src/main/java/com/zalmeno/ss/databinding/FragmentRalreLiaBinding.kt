package com.zalmeno.ss.databinding

/** The binding of the layout that FragmentRalreLiaBinding names (fragment_video_alerts), as DataBinderMapperImpl builds it: SearchBinding. */
typealias FragmentRalreLiaBinding = app.ui.binding.SearchBinding
