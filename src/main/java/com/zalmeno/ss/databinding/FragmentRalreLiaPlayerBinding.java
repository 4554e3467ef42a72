package com.zalmeno.ss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zalmeno.ss.scotland.R;

/** The views of fragment_video_alerts_player, looked up by id as a view binding does. */
public final class FragmentRalreLiaPlayerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    @NonNull
    public final FrameLayout fullScreenViewContainer;

    private FragmentRalreLiaPlayerBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView youtubePlayerView, @NonNull FrameLayout fullScreenViewContainer) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
        this.fullScreenViewContainer = fullScreenViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRalreLiaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_alerts_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRalreLiaPlayerBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.youtubePlayerView;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }
            id = R.id.fullScreenViewContainer;
            FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenViewContainer == null) {
                break missingId;
            }
            return new FragmentRalreLiaPlayerBinding((FrameLayout) rootView, youtubePlayerView, fullScreenViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
