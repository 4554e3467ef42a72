package com.zalmeno.ss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/** The views of rv_video_alerts, looked up by id as a view binding does. */
public final class RvRalreLiaBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView videoImage;

    @NonNull
    public final MaterialTextView videoTitle;

    private RvRalreLiaBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull ImageView videoImage, @NonNull MaterialTextView videoTitle) {
        this.rootView = rootView;
        this.card = card;
        this.videoImage = videoImage;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvRalreLiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_video_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvRalreLiaBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.videoImage;
            ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }
            id = R.id.videoTitle;
            MaterialTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }
            return new RvRalreLiaBinding((MaterialCardView) rootView, (MaterialCardView) rootView, videoImage, videoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
