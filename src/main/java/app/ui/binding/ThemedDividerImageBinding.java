/*
 * Binds an image element layout that includes a themed divider layout. The element's image URL
 * goes to a ShapeableImageView, and its divider sets the included divider's visibility and text.
 * The included divider has its own binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach it as well as this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Divider;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Themed image element with divider child binding.
 */
public final class ThemedDividerImageBinding extends ImageElementBinding {

  /**
   * Three slots: 0 for the root, 1 for the image and 2 for the divider_themed binding, which is
   * included under the view at index 0.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

  static {
    INCLUDES.setIncludes(0, new String[]{"divider_themed"},
        new int[]{2}, new int[]{R.layout.divider_themed});
  }

  public long dirtyFlags = -1L;

  /**
   * Themed image element with divider child constructor.
   *
   * @param bindingComponent Binding component.
   * @param view View.
   */
  public ThemedDividerImageBinding(final DataBindingComponent bindingComponent,
      final View view) {
    this(bindingComponent, view, mapViews(bindingComponent, view));
  }

  private ThemedDividerImageBinding(final DataBindingComponent bindingComponent,
      final View view, final Object[] bindings) {
    super(bindingComponent, view,
        (ShapeableImageView) bindings[1],
        (TextBaseBinding) bindings[2]);
    image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Link the included divider binding back to this one.
    final ViewDataBinding containedBinding = dividerBinding;
    // Making the divider a contained binding routes rebind requests from it through this binding.
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] mapViews(final DataBindingComponent bindingComponent,
      final View view) {
    return mapBindings(bindingComponent, view, 3, INCLUDES, null);
  }

  @Override
  public final void executeBindings() {
    final long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    final String imageUrl;
    final String dividerColor;
    final boolean dividerVisible;
    Divider dividerValue = null;
    final Element.ImageElement at = imageElement;
    // Mask 6 covers a new image element (bit 2) and a full invalidation (bit 4). Bit 1, set when
    // the divider binding reports a change, skips these updates on its own, but the divider still
    // executes below.
    if ((dirty & 6L) != 0L) {
      if (at != null) {
        imageUrl = at.getImageUrl();
        dividerValue = at.getDivider();
      } else {
        imageUrl = null;
      }
      // A missing element or divider gives a hidden divider and null text; for example, if
      // getDivider() returns null, dividerVisible stays false.
      dividerVisible = dividerValue != null && dividerValue.isVisible();
      dividerColor = dividerValue != null ? dividerValue.getColor() : null;
    } else {
      dividerVisible = false;
      dividerColor = null;
      imageUrl = null;
    }
    if ((dirty & 6L) != 0L) {
      BindingAdapters.setImageUrl(this.image, imageUrl);
      BindingAdapters.setVisibilityFlag(this.dividerBinding.getRoot(), dividerVisible);
      this.dividerBinding.setText(dividerColor);
    }
    // Runs after the divider's values are set, so the child binds them in the same pass.
    executeBindingsOn(dividerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the child also counts as pending here.
    if (dividerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    // The divider is invalidated too, so a full rebind refreshes both layouts.
    dividerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDividerBinding((TextBaseBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDividerBinding(final TextBaseBinding binding,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    dividerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted: the element is stored, bit 2 is set and property 2 is
    // notified before the rebind request.
    if (2 == variableId) {
      this.imageElement = (Element.ImageElement) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
