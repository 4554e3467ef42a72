/*
 * Holds typed references to the views of the digital test results header so callers skip repeated
 * lookups. inflate builds the layout without attaching it, adds it to the parent only when asked,
 * then hands the root to bind, which casts that root to a card and finds each child by its id. The
 * root card serves as both rootView and card, so getRoot and card return the same view.
 */
package com.zalmeno.ss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_digital_test_results_header.
 */
public final class RvDigitalTestResultsHeaderBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final MaterialTextView userName;
    public final ChipGroup testsChipGroup;
    public final Chip chipRecent;
    public final Chip chipCourse;
    public final Chip chipHighestScore;
    public final Chip chipRole;
    public final Chip chipSchoolName;
    public final Chip chipCertified;

    private RvDigitalTestResultsHeaderBinding(MaterialCardView rootView, MaterialCardView card, MaterialTextView userName, ChipGroup testsChipGroup, Chip chipRecent, Chip chipCourse, Chip chipHighestScore, Chip chipRole, Chip chipSchoolName, Chip chipCertified) {
        this.rootView = rootView;
        this.card = card;
        this.userName = userName;
        this.testsChipGroup = testsChipGroup;
        this.chipRecent = chipRecent;
        this.chipCourse = chipCourse;
        this.chipHighestScore = chipHighestScore;
        this.chipRole = chipRole;
        this.chipSchoolName = chipSchoolName;
        this.chipCertified = chipCertified;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflating with false and then calling addView keeps the inflated root as the result instead
     * of the parent, which bind needs to cast; parent must be non-null when attachToParent is
     * true.
     */
    public static RvDigitalTestResultsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_digital_test_results_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static RvDigitalTestResultsHeaderBinding bind(View rootView) {
        // A child id missing from the view leaves its field null, since findChildViewById returns
        // null and nothing here checks it; a root that is not a MaterialCardView fails the cast
        // with ClassCastException.
        return new RvDigitalTestResultsHeaderBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.userName),
                (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.testsChipGroup),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.chipRecent),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.chipCourse),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.chipHighestScore),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.chipRole),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.chipSchoolName),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.chipCertified));
    }
}
