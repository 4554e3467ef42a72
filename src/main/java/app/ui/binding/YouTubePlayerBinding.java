/*
 * View binding for a frame layout hosting a YouTube player view. bind looks up the player and a
 * full-screen container by id beneath the given root, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zalmeno.ss.scotland.R;

public final class YouTubePlayerBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;
    public final YouTubePlayerView youtubePlayerView;
    /** The container the player's full-screen view goes into (fragment_video_alerts_player). */
    public FrameLayout fullScreenViewContainer;

    public YouTubePlayerBinding(FrameLayout root, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.youtubePlayerView = youtubePlayerView;
    }

    /** The views of fragment_video_alerts_player (FragmentRalreLiaPlayerBinding), found by their ids. */
    public static YouTubePlayerBinding bind(View rootView) {
        // The root must be a FrameLayout or the cast throws; a missing player view yields null
        // rather than an error.
        YouTubePlayerBinding binding = new YouTubePlayerBinding((FrameLayout) rootView,
                (YouTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView));
        // Assigned after construction, so it stays null on bindings made with the constructor
        // directly.
        binding.fullScreenViewContainer = ViewBindings.findChildViewById(rootView, R.id.fullScreenViewContainer);
        return binding;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
