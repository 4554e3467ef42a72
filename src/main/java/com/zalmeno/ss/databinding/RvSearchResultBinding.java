/*
 * Binds the views of the rv_search_result layout. inflate builds the layout and bind finds its
 * icon card, icon and title by id, throwing when any of them is missing. The root card serves both
 * as the binding's root and as searchCv, so both fields hold the same view.
 */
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

/** The views of rv_search_result, looked up by id as a view binding does; SearchResultAdapter names the class MiniCarouselTileBinding. */
public final class RvSearchResultBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView searchCv;

    @NonNull
    public final MaterialCardView iconCv;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView title;

    private RvSearchResultBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView searchCv, @NonNull MaterialCardView iconCv, @NonNull ImageView icon, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.searchCv = searchCv;
        this.iconCv = iconCv;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout params
        // to the root, and leaves adding it to parent to the next step.
        View root = inflater.inflate(R.layout.rv_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvSearchResultBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up. When a lookup fails and the labeled block is left, the
        // exception names that view.
        int id = 0;
        missingId: {
            id = R.id.iconCv;
            MaterialCardView iconCv = ViewBindings.findChildViewById(rootView, id);
            if (iconCv == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is passed twice because it is both rootView and searchCv. A root that is
            // not a MaterialCardView fails here with ClassCastException.
            return new RvSearchResultBinding((MaterialCardView) rootView, (MaterialCardView) rootView, iconCv, icon, title);
        }
        // getResourceName gives the full package:type/name form, so a missing icon yields a
        // message ending in id/icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
