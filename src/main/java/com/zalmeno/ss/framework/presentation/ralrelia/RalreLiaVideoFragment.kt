/*
 * Plays one video, whose id comes from navigation arguments, in an embedded YouTube player view
 * and adapts the screen to orientation. onViewCreated ties the player to the view lifecycle, sets
 * up fullscreen handling, initializes the player with custom iframe options, loads the video once
 * the player is ready and marks a linked notification read. Entering fullscreen moves the
 * library's fullscreen view into a separate container and requests landscape; orientation changes
 * hide or restore the toolbar and resize the player. Leaving the screen forces portrait again and
 * releases the player.
 */
package com.zalmeno.ss.framework.presentation.ralrelia

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.fragment.navArgs
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarController
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentRalreLiaPlayerBinding
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.scotland.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.ralrelia.ui.RalreLiaVideoFragmentArgs
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

class RalreLiaVideoFragment(
    bundle: Bundle
) : BaseFragment(R.layout.fragment_video_alerts_player) {

    companion object {
        /**
         * Passed to the iframe options as 1, which turns player controls on; FULL_SCREEN_ENABLED
         * likewise enables the fullscreen button.
         */
        private const val CONTROLS_ENABLED = 1
        private const val FULL_SCREEN_ENABLED = 1
    }

    private val binding: FragmentRalreLiaPlayerBinding by viewBinding(FragmentRalreLiaPlayerBinding::bind)

    private val navArgs by navArgs<RalreLiaVideoFragmentArgs>()

    /**
     * Kept apart from the binding so onDestroyView and the fullscreen callbacks can release or
     * toggle it; null until onViewCreated runs.
     */
    private var youTubePlayerView: YouTubePlayerView? = null

    override fun isRotationAllowed(): Boolean = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape removes the toolbar and lets the player fill the screen; portrait restores a
        // fixed, non-collapsing toolbar with home and alerts actions and a content-height player.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val activityCallback = activity as ToolbarController
            val toolbarConfig = ToolbarConfig(
                initialSize = ToolbarInitialSize.GONE
            )
            activityCallback.onToolbarUpdated(ToolbarTitle(), toolbarConfig)
            updatePlayerLayout(fullScreen = true)
        } else {
            val activityCallback = activity as ToolbarController
            val toolbarConfig = ToolbarConfig(
                initialSize = ToolbarInitialSize.COLLAPSED,
                collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
                actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.ALERTS),
                dividerStyles = EnumSet.of(DividerStyle.NONE)
            )
            activityCallback.onToolbarUpdated(ToolbarTitle(), toolbarConfig)
            updatePlayerLayout(fullScreen = false)
        }
    }

    override fun onStop() {
        // Reset to portrait so the landscape request made on entering fullscreen does not outlast
        // this screen.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()
    }

    override fun onDestroyView() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Frees the player before the view is torn down.
        youTubePlayerView?.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarCallback = (activity as ToolbarController)
        val toolbarTitle = ToolbarTitle()
        toolbarCallback.onTitleChanged(toolbarTitle)
        youTubePlayerView = binding.youtubePlayerView
        // As a lifecycle observer, the player view follows the fragment view's lifecycle without manual
        // pause or release calls.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)

        // Automatic initialization is off so the player is set up only by the initialize call
        // below, which supplies custom iframe options.
        youTubePlayerView?.enableAutomaticInitialization = false

        youTubePlayerView?.addFullscreenListener(object : FullscreenListener {
            // The library hands over its own fullscreen view; it is shown in a separate container
            // while the inline player is hidden.
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                youTubePlayerView?.visibility = View.GONE
                binding.fullScreenViewContainer.visibility = View.VISIBLE
                binding.fullScreenViewContainer.addView(fullscreenView)
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // Reverses onEnterFullscreen; removeAllViews detaches the fullscreen view so it can be
            // added again on the next entry.
            override fun onExitFullscreen() {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                youTubePlayerView?.visibility = View.VISIBLE
                binding.fullScreenViewContainer.visibility = View.GONE
                binding.fullScreenViewContainer.removeAllViews()
            }
        })

        youTubePlayerView?.let { youTubePlayerView ->
            val youTubePlayerListener = object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Loads the video from the navigation arguments from 0 seconds; loadVideo
                    // starts playback without waiting for a tap.
                    youTubePlayer.loadVideo(navArgs.videoExtras.id, 0f)
                }
            }
            val iFramePlayerOptions = IFramePlayerOptions.Builder()
                .controls(CONTROLS_ENABLED)
                .fullscreen(FULL_SCREEN_ENABLED)
                .build()
            // The true argument lets the view handle network events for the player.
            youTubePlayerView.initialize(youTubePlayerListener, true, iFramePlayerOptions)
        }

        with(navArgs.videoExtras) {
            // Only arguments carrying a notification id mark that notification read.
            notificationId?.let {
                markNotificationRead(it)
            }
        }
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // Runs the action at once, if there is one.
        action?.invoke()
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * Both dimensions match the parent in fullscreen; otherwise the height wraps the player's
     * content.
     */
    private fun updatePlayerLayout(fullScreen: Boolean) {
        if (fullScreen) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
            )
            binding.youtubePlayerView.layoutParams = layoutParams
        } else {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            binding.youtubePlayerView.layoutParams = layoutParams
        }
    }
}
