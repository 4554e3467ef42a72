package com.zalmeno.ss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/** The views of rv_survey, looked up by id as a view binding does. */
public final class RvSurveyBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView surveyName;

    @NonNull
    public final MaterialCardView surveyTagCv;

    @NonNull
    public final MaterialTextView schoolName;

    @NonNull
    public final MaterialButton takeSurveyBtn;

    private RvSurveyBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull MaterialTextView surveyName, @NonNull MaterialCardView surveyTagCv, @NonNull MaterialTextView schoolName, @NonNull MaterialButton takeSurveyBtn) {
        this.rootView = rootView;
        this.card = card;
        this.surveyName = surveyName;
        this.surveyTagCv = surveyTagCv;
        this.schoolName = schoolName;
        this.takeSurveyBtn = takeSurveyBtn;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvSurveyBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.surveyName;
            MaterialTextView surveyName = ViewBindings.findChildViewById(rootView, id);
            if (surveyName == null) {
                break missingId;
            }
            id = R.id.surveyTagCv;
            MaterialCardView surveyTagCv = ViewBindings.findChildViewById(rootView, id);
            if (surveyTagCv == null) {
                break missingId;
            }
            id = R.id.schoolName;
            MaterialTextView schoolName = ViewBindings.findChildViewById(rootView, id);
            if (schoolName == null) {
                break missingId;
            }
            id = R.id.takeSurveyBtn;
            MaterialButton takeSurveyBtn = ViewBindings.findChildViewById(rootView, id);
            if (takeSurveyBtn == null) {
                break missingId;
            }
            return new RvSurveyBinding((MaterialCardView) rootView, (MaterialCardView) rootView, surveyName, surveyTagCv, schoolName, takeSurveyBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
