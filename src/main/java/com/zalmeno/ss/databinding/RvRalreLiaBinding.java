/*
 * Gives typed access to the video alert row's card, thumbnail and title views; bind casts the
 * given root to a MaterialCardView, which serves as both rootView and card, and looks up the two
 * children by id.
 */
package com.zalmeno.ss.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_video_alerts.
 */
public final class RvRalreLiaBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final ImageView videoImage;
    public final MaterialTextView videoTitle;

    private RvRalreLiaBinding(MaterialCardView rootView, MaterialCardView card, ImageView videoImage, MaterialTextView videoTitle) {
        this.rootView = rootView;
        this.card = card;
        this.videoImage = videoImage;
        this.videoTitle = videoTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Finds the views under rootView by their ids. */
    public static RvRalreLiaBinding bind(View rootView) {
        // There is no inflate here, so callers inflate the row themselves and pass its root; a
        // child id the row lacks leaves that field null.
        return new RvRalreLiaBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.videoImage),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.videoTitle));
    }
}
