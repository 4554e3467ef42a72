/*
 * Binds a submit element to one Material button inside a constraint layout and routes its clicks
 * back to the element. setVariable stores the element and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. executeBindings reads the element's title, colour and the corner radius of its theme's
 * BUTTON style and applies them, and on a full invalidation also installs the click listener,
 * whose onClick calls the element's own onClick when one is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;

import callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class SubmitElementBinding extends SubmitBaseBinding implements ClickListener.ClickHandler {
  /**
   * Listener created once in the constructor with source id 1; it calls back into onClick below.
   */
  public final ClickListener clickCallback;

  public long dirtyFlags = -1L;

  public SubmitElementBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: 0 the root layout, 1 the submit button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private SubmitElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.submitButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener is created before invalidateAll so the first pass has one to install.
    clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only accepted variable; any other id returns false.
    if (2 == variableId) {
      this.submitElement = (Element.SubmitElement) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int submitElementGetThemeComponentStyleBorderRadiusInt = 0;
    String submitElementGetTitle = null;
    Element.SubmitElement submitElement = this.submitElement;
    Theme submitElementGetTheme = null;
    String submitElementGetColor = null;
    ComponentStyle submitElementGetThemeComponentStyle = null;

    // Either bit re-reads the element. A null element, theme or BUTTON style leaves the missing
    // values at null or 0; an element whose theme has no BUTTON style still gets its title and
    // colour, with radius 0.
    if ((dirtyFlags & 0x3L) != 0) {

          if (submitElement != null) {
            // read submitElement.title
            submitElementGetTitle = submitElement.getTitle();
            // read submitElement.theme
            submitElementGetTheme = submitElement.getTheme();
            // read submitElement.color
            submitElementGetColor = submitElement.getColor();
          }

          if (submitElementGetTheme != null) {
            // read submitElement.theme.getComponentStyle(ComponentType.BUTTON)
            submitElementGetThemeComponentStyle = submitElementGetTheme.getComponentStyle(ComponentType.BUTTON);
          }

          if (submitElementGetThemeComponentStyle != null) {
            // read submitElement.theme.getComponentStyle(ComponentType.BUTTON).borderRadius
            submitElementGetThemeComponentStyleBorderRadiusInt = submitElementGetThemeComponentStyle.cornerRadius;
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setButtonBackgroundHex(this.submitButton, submitElementGetColor);
      TextViewBindingAdapter.setText(this.submitButton, submitElementGetTitle);
      BindingAdapters.setButtonCornerRadius(this.submitButton, submitElementGetThemeComponentStyleBorderRadiusInt);
    }
    // The listener is attached only on full invalidation (0x2), which the constructor triggers, so
    // setting a new element does not reattach it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.submitButton.setOnClickListener(clickCallback);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // The element is read at click time, so a later setVariable changes what the click reaches;
    // with no element the click does nothing.
    Element.SubmitElement submitElement = this.submitElement;
    boolean submitElementJavaLangObjectNull = false;

    submitElementJavaLangObjectNull = (submitElement) != (null);
    if (submitElementJavaLangObjectNull) {
      submitElement.onClick();
    }
  }
}
