package com.zalmeno.ss.scotland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/** The views of rv_digital_test_results_header, looked up by id as a view binding does. */
public final class RvDigitalTestResultsHeaderBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView userName;

    @NonNull
    public final ChipGroup testsChipGroup;

    @NonNull
    public final Chip chipRecent;

    @NonNull
    public final Chip chipCertified;

    @NonNull
    public final Chip chipCourse;

    @NonNull
    public final Chip chipHighestScore;

    @NonNull
    public final Chip chipRole;

    @NonNull
    public final Chip chipSchoolName;

    private RvDigitalTestResultsHeaderBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull MaterialTextView userName, @NonNull ChipGroup testsChipGroup, @NonNull Chip chipRecent, @NonNull Chip chipCertified, @NonNull Chip chipCourse, @NonNull Chip chipHighestScore, @NonNull Chip chipRole, @NonNull Chip chipSchoolName) {
        this.rootView = rootView;
        this.card = card;
        this.userName = userName;
        this.testsChipGroup = testsChipGroup;
        this.chipRecent = chipRecent;
        this.chipCertified = chipCertified;
        this.chipCourse = chipCourse;
        this.chipHighestScore = chipHighestScore;
        this.chipRole = chipRole;
        this.chipSchoolName = chipSchoolName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvDigitalTestResultsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_digital_test_results_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvDigitalTestResultsHeaderBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.userName;
            MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.testsChipGroup;
            ChipGroup testsChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (testsChipGroup == null) {
                break missingId;
            }
            id = R.id.chipRecent;
            Chip chipRecent = ViewBindings.findChildViewById(rootView, id);
            if (chipRecent == null) {
                break missingId;
            }
            id = R.id.chipCertified;
            Chip chipCertified = ViewBindings.findChildViewById(rootView, id);
            if (chipCertified == null) {
                break missingId;
            }
            id = R.id.chipCourse;
            Chip chipCourse = ViewBindings.findChildViewById(rootView, id);
            if (chipCourse == null) {
                break missingId;
            }
            id = R.id.chipHighestScore;
            Chip chipHighestScore = ViewBindings.findChildViewById(rootView, id);
            if (chipHighestScore == null) {
                break missingId;
            }
            id = R.id.chipRole;
            Chip chipRole = ViewBindings.findChildViewById(rootView, id);
            if (chipRole == null) {
                break missingId;
            }
            id = R.id.chipSchoolName;
            Chip chipSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (chipSchoolName == null) {
                break missingId;
            }
            return new RvDigitalTestResultsHeaderBinding((MaterialCardView) rootView, (MaterialCardView) rootView, userName, testsChipGroup, chipRecent, chipCertified, chipCourse, chipHighestScore, chipRole, chipSchoolName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
