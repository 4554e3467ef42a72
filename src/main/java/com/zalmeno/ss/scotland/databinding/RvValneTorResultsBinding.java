package com.zalmeno.ss.scotland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import me.tankery.lib.circularseekbar.CircularSeekBar;
import com.zalmeno.ss.scotland.R;

/** The views of rv_valne_tor_results, looked up by id as a view binding does. */
public final class RvValneTorResultsBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView schoolName;

    @NonNull
    public final MaterialCardView roleCv;

    @NonNull
    public final MaterialTextView role;

    @NonNull
    public final MaterialTextView date;

    @NonNull
    public final MaterialTextView score;

    @NonNull
    public final CircularSeekBar resultsProgressBar;

    @NonNull
    public final ImageView cpdLogo;

    @NonNull
    public final MaterialButton viewCertificateBtn;

    @NonNull
    public final MaterialTextView retakeTestBtn;

    private RvValneTorResultsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull MaterialTextView title, @NonNull MaterialTextView schoolName, @NonNull MaterialCardView roleCv, @NonNull MaterialTextView role, @NonNull MaterialTextView date, @NonNull MaterialTextView score, @NonNull CircularSeekBar resultsProgressBar, @NonNull ImageView cpdLogo, @NonNull MaterialButton viewCertificateBtn, @NonNull MaterialTextView retakeTestBtn) {
        this.rootView = rootView;
        this.card = card;
        this.title = title;
        this.schoolName = schoolName;
        this.roleCv = roleCv;
        this.role = role;
        this.date = date;
        this.score = score;
        this.resultsProgressBar = resultsProgressBar;
        this.cpdLogo = cpdLogo;
        this.viewCertificateBtn = viewCertificateBtn;
        this.retakeTestBtn = retakeTestBtn;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvValneTorResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_valne_tor_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvValneTorResultsBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.schoolName;
            MaterialTextView schoolName = ViewBindings.findChildViewById(rootView, id);
            if (schoolName == null) {
                break missingId;
            }
            id = R.id.roleCv;
            MaterialCardView roleCv = ViewBindings.findChildViewById(rootView, id);
            if (roleCv == null) {
                break missingId;
            }
            id = R.id.role;
            MaterialTextView role = ViewBindings.findChildViewById(rootView, id);
            if (role == null) {
                break missingId;
            }
            id = R.id.date;
            MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.score;
            MaterialTextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            id = R.id.resultsProgressBar;
            CircularSeekBar resultsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (resultsProgressBar == null) {
                break missingId;
            }
            id = R.id.cpdLogo;
            ImageView cpdLogo = ViewBindings.findChildViewById(rootView, id);
            if (cpdLogo == null) {
                break missingId;
            }
            id = R.id.viewCertificateBtn;
            MaterialButton viewCertificateBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewCertificateBtn == null) {
                break missingId;
            }
            id = R.id.retakeTestBtn;
            MaterialTextView retakeTestBtn = ViewBindings.findChildViewById(rootView, id);
            if (retakeTestBtn == null) {
                break missingId;
            }
            return new RvValneTorResultsBinding((MaterialCardView) rootView, (MaterialCardView) rootView, title, schoolName, roleCv, role, date, score, resultsProgressBar, cpdLogo, viewCertificateBtn, retakeTestBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
