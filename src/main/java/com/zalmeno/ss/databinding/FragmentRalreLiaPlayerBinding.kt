package com.zalmeno.ss.databinding

/** The view binding of layout fragment_video_alerts_player that FragmentRalreLiaPlayerBinding names: YouTubePlayerBinding. */
typealias FragmentRalreLiaPlayerBinding = app.ui.binding.YouTubePlayerBinding
