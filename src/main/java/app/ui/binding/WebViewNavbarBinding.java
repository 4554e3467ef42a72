/*
 * Binds a web view and an included navbar layout to a theme view model. setVariable stores the
 * model; executeBindings disables touch on the web view on a full invalidation and hands the model
 * to the navbar binding. Invalidation, pending checks, lifecycle owner and pending work are all
 * forwarded to the navbar binding. Dirty bits: 0x1 navbar changed, 0x2 model set, 0x4 full
 * invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class WebViewNavbarBinding extends ThemeBaseBinding {
  /**
   * The webview_navbar layout is included in slot 2 under the root view in slot 0, out of 3 slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  static {
    sIncludes.setIncludes(0,
      new String[] {"webview_navbar"},
      new int[] {2},
      new int[] {R.layout.webview_navbar});
  }

  public long dirtyFlags = -1L;

  public WebViewNavbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private WebViewNavbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the web view and slot 2 the included navbar binding, which the base class keeps in
    // its data field.
    super(bindingComponent, root, (WebView) bindings[1], (NavbarBinding) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentView.setTag(null);
    // register this binding as the container of the included navbar
    ViewDataBinding navbar = (ViewDataBinding) this.data;
    if (navbar != null) {
      setContainedBinding(navbar);
    }
    root.setTag(R.id.dataBinding, this);
    // Tagging the root lets the binding be found from its view, and invalidateAll schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    ((NavbarBinding) this.data).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (((NavbarBinding) this.data).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only accepted variable; other ids return false.
    if (3 == variableId) {
      this.themeViewModel = (ThemeViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the navbar binding, is observed; fieldId 0 sets bit 0x1 and any other id
    // reports no change.
    if (localFieldId != 0) {
      return false;
    }
    NavbarBinding changedNavbar = (NavbarBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((NavbarBinding) this.data).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ThemeViewModel themeViewModel = this.themeViewModel;

    // disableTouch runs only on full invalidation, for example once after construction, not each
    // time the model changes.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.disableTouch((WebView) this.contentView);
    }
    // A new model (0x2) or a full invalidation (0x4) passes the current model, which may be null,
    // to the navbar; bit 0x1 alone does not.
    if ((dirtyFlags & 0x6L) != 0) {
        ((NavbarBinding) this.data).setViewModel(themeViewModel);
    }
    // The navbar's own pending bindings are flushed on every pass.
    executeBindingsOn((NavbarBinding) this.data);
  }
}
