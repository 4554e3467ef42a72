package com.zalmeno.ss.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of fragment_video_alerts_player.
 */
public final class FragmentRalreLiaPlayerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final YouTubePlayerView youtubePlayerView;
    public final FrameLayout fullScreenViewContainer;

    private FragmentRalreLiaPlayerBinding(FrameLayout rootView, YouTubePlayerView youtubePlayerView, FrameLayout fullScreenViewContainer) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
        this.fullScreenViewContainer = fullScreenViewContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Finds the views under rootView by their ids. */
    public static FragmentRalreLiaPlayerBinding bind(View rootView) {
        return new FragmentRalreLiaPlayerBinding((FrameLayout) rootView,
                (YouTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView),
                (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fullScreenViewContainer));
    }
}
