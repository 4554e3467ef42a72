package com.zalmeno.ss.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of rv_rss (one feed item), as RssListAdapter looks them up (it names the class GridTileBinding): the root card, which is
 * also the item's card, its date, guideline, image and title.
 */
public final class RvRssBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView rssCv;

    @NonNull
    public final MaterialTextView rssDate;

    @NonNull
    public final Guideline rssGuideline1;

    @NonNull
    public final ImageView rssImage;

    @NonNull
    public final MaterialTextView title;

    public RvRssBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView rssCv,
            @NonNull MaterialTextView rssDate, @NonNull Guideline rssGuideline1,
            @NonNull ImageView rssImage, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.rssCv = rssCv;
        this.rssDate = rssDate;
        this.rssGuideline1 = rssGuideline1;
        this.rssImage = rssImage;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
