/*
 * Data binding for a submitted-form card that shows a form's title and submitted text, rounds the
 * card with the theme's card radius, and forwards card clicks to the form. setVariable stores the
 * SubmittedForm and marks bit 0x1, while invalidateAll sets bit 0x2. executeBindings consumes both
 * bits under the lock: either one rebinds text and radius, but only 0x2 attaches the click
 * listener. Clicks reach onClick here through a ClickListener built with this binding as its
 * handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.submitted_forms.model.SubmittedForm;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class SubmittedFormBindingImpl extends SubmittedFormBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  /* flag mapping
        flag 0 (0x1L): submittedForm
        flag 1 (0x2L): null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Built once in the constructor, so every attach uses this same instance.
   */
  public final ClickListener clickListener;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitted_form_image_card_view, 3);
    sViewsWithIds.put(R.id.submitted_form_image, 4);
    sViewsWithIds.put(R.id.action_btn, 5);
  }

  public SubmittedFormBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Six slots: three tagged views at 0 to 2 and three ID-mapped views at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SubmittedFormBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root,
      (MaterialTextView) bindings[2],
      (MaterialCardView) bindings[0],
      (MaterialTextView) bindings[1]);
    final MaterialTextView actionBtn = (MaterialTextView) bindings[5];
    final ImageView submittedFormImage = (ImageView) bindings[4];
    final MaterialCardView submittedFormImageCardView = (MaterialCardView) bindings[3];
    this.subtitleText.setTag(null);
    this.card.setTag(null);
    this.titleText.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int id) {
    // Reads the field at click time, so a form set after binding receives later clicks. With no
    // form set, the click does nothing, and the id argument is not used.
    SubmittedForm submittedForm = this.submittedForm;
    if (submittedForm != null) {
      submittedForm.onClick();
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Id 2 is the SubmittedForm. Bit 0x1 rebinds text and radius but leaves the listener as it is.
    if (2 == variableId) {
      this.submittedForm = (SubmittedForm) variable;
      synchronized(this) {
        mDirtyFlags |= (long) 0x1;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so changes inside a SubmittedForm show only after
    // setVariable is called again or the binding is invalidated.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = (long) 0x2;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String submittedFormTitle = null;
    String submittedFormSubmittedText = null;
    int componentSubmittedFormThemeCornerRadius = 0;
    SubmittedForm submittedForm = this.submittedForm;
    Theme componentSubmittedFormTheme = null;
    ComponentStyle componentSubmittedFormThemeCard = null;

    // Example: after setVariable the flags are 0x1. Since 0x1 & 0x3 is nonzero, the texts and
    // radius update, but 0x1 & 0x2 is zero, so the listener step is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null form leaves both texts null and the radius 0, and those values are still written
        // to the views below.
        if (submittedForm != null) {
            // read submittedForm.title
            submittedFormTitle = submittedForm.getTitle();
            // read submittedForm.submittedText
            submittedFormSubmittedText = submittedForm.getSubmittedText();
            // read submittedForm.theme
            componentSubmittedFormTheme = submittedForm.getTheme();
        }

        if (componentSubmittedFormTheme != null) {
            componentSubmittedFormThemeCard = componentSubmittedFormTheme.getComponentStyle(ComponentType.CARD);
        }

        if (componentSubmittedFormThemeCard != null) {
            componentSubmittedFormThemeCornerRadius = componentSubmittedFormThemeCard.cornerRadius;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, submittedFormSubmittedText);
        BindingAdapters.setCardCornerRadius(this.card, componentSubmittedFormThemeCornerRadius);
        TextViewBindingAdapter.setText(this.titleText, submittedFormTitle);
    }
    // the click listener is attached once, on the initial binding
    if ((dirtyFlags & 0x2L) != 0) {
        // A later invalidateAll sets 0x2 again and re-attaches the same listener object.
        this.card.setOnClickListener(this.clickListener);
    }
  }
}
