/*
 * Binds the views of the rv_survey layout: a card holding a survey tag card, the survey and school
 * names and a take-survey button. inflate builds the layout under an optional parent and passes
 * its root to bind, which looks up each child by id. The root card fills both rootView and card.
 */
package com.zalmeno.ss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_survey.
 */
public final class RvSurveyBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final MaterialCardView surveyTagCv;
    public final MaterialTextView surveyName;
    public final MaterialTextView schoolName;
    public final MaterialButton takeSurveyBtn;

    private RvSurveyBinding(MaterialCardView rootView, MaterialCardView card, MaterialCardView surveyTagCv, MaterialTextView surveyName, MaterialTextView schoolName, MaterialButton takeSurveyBtn) {
        this.rootView = rootView;
        this.card = card;
        this.surveyTagCv = surveyTagCv;
        this.surveyName = surveyName;
        this.schoolName = schoolName;
        this.takeSurveyBtn = takeSurveyBtn;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static RvSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout params. The root is added to
        // parent by hand, and only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.rv_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static RvSurveyBinding bind(View rootView) {
        // Each lookup is cast and passed straight to the constructor. A child that is not found
        // comes through as null, and a child of another type fails its cast with
        // ClassCastException.
        return new RvSurveyBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.surveyTagCv),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.surveyName),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.schoolName),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.takeSurveyBtn));
    }
}
