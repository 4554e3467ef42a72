/*
 * Abstract binding for a submitted-form item that exposes a title, a subtitle and their card, and
 * carries the SubmittedForm variable a subclass renders; it tracks zero observable fields.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.submitted_forms.model.SubmittedForm;

import androidx.databinding.ViewDataBinding;

public abstract class SubmittedFormBinding extends ViewDataBinding {
    // variables
    public SubmittedForm submittedForm;
    public final MaterialTextView titleText;
    public final MaterialCardView card;
    public final MaterialTextView subtitleText;

    public SubmittedFormBinding(Object _bindingComponent, View _root,
        MaterialTextView titleText, MaterialCardView card, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.card = card;
        this.subtitleText = subtitleText;
    }
}
