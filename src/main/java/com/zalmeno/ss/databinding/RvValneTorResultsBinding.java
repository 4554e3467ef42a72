/*
 * Binds the views of the rv_valne_tor_results layout: a result card with a circular seek bar, the
 * score, title and date, a role card and its label, the school name, a logo image, and buttons to
 * view the certificate and to retake the test. inflate builds the layout, and bind gathers the ten
 * children by id into one object, with the root card standing for both rootView and card. Callers
 * reach each view through its public final field.
 */
package com.zalmeno.ss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * View binding of rv_valne_tor_results.
 */
public final class RvValneTorResultsBinding implements ViewBinding {
    /**
     * rootView and card hold the same card, which bind passes twice.
     */
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final CircularSeekBar resultsProgressBar;
    public final MaterialTextView score;
    public final MaterialTextView title;
    public final MaterialTextView date;
    public final MaterialCardView roleCv;
    public final MaterialTextView role;
    public final MaterialTextView schoolName;
    public final ImageView cpdLogo;
    public final MaterialButton viewCertificateBtn;
    public final MaterialButton retakeTestBtn;

    private RvValneTorResultsBinding(MaterialCardView rootView, MaterialCardView card, CircularSeekBar resultsProgressBar, MaterialTextView score, MaterialTextView title, MaterialTextView date, MaterialCardView roleCv, MaterialTextView role, MaterialTextView schoolName, ImageView cpdLogo, MaterialButton viewCertificateBtn, MaterialButton retakeTestBtn) {
        this.rootView = rootView;
        this.card = card;
        this.resultsProgressBar = resultsProgressBar;
        this.score = score;
        this.title = title;
        this.date = date;
        this.roleCv = roleCv;
        this.role = role;
        this.schoolName = schoolName;
        this.cpdLogo = cpdLogo;
        this.viewCertificateBtn = viewCertificateBtn;
        this.retakeTestBtn = retakeTestBtn;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static RvValneTorResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still applies the parent's layout params to the root.
        // The root is added to parent only when attachToParent is set.
        View root = inflater.inflate(R.layout.rv_valne_tor_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static RvValneTorResultsBinding bind(View rootView) {
        // The arguments follow the constructor's order, so a new view needs a field, a constructor
        // parameter and a lookup in the same position. A missing child comes through as null, and
        // a child of another type fails its cast with ClassCastException.
        return new RvValneTorResultsBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (CircularSeekBar) ViewBindings.findChildViewById(rootView, R.id.resultsProgressBar),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.score),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.date),
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.roleCv),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.role),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.schoolName),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.cpdLogo),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.viewCertificateBtn),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retakeTestBtn));
    }
}
