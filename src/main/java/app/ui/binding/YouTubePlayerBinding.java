package app.ui.binding;

import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Plain holder of the root FrameLayout and the player view, with no dirty flags or variables.
 */
public final class YouTubePlayerBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;
    public final YouTubePlayerView youtubePlayerView;

    public YouTubePlayerBinding(FrameLayout root, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
