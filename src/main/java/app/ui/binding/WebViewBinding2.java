/*
 * Binds a web page screen made of a WebView and an included navbar layout, passing the theme view
 * model down to the navbar. The navbar is a child binding: invalidation, pending checks, the
 * lifecycle owner and execution all reach it through this class. Dirty bits are 0x1 for a change
 * reported by the navbar, 0x2 for a new view model and 0x4 for a full refresh.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

public final class WebViewBinding2 extends WebViewContentBinding {
  /**
   * Describes one include inside layout slot 0: the webview_navbar layout, bound into slot 2 of
   * the three-entry bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  static {
    String[] includeLayout0Names = {"webview_navbar"};
        sIncludes.setIncludes(0, includeLayout0Names, new int[]{2}, new int[]{R.layout.webview_navbar});
  }

  public long mDirtyFlags = -1L;

  public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (WebView) bindings[1]
        , (NavbarBinding) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.webView.setTag(null);
    // Makes this binding the navbar's container, so the navbar's rebind requests run through this
    // binding's pass.
    setContainedBinding(this.navbarBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // Invalidating the navbar too keeps a full refresh from leaving it with stale values.
    navbarBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeNavbar((NavbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavbar(NavbarBinding navbar, int fieldId) {
    // Sets bit 0x1 and returns true so that a rebind is scheduled; because every pass ends with
    // executeBindingsOn, the navbar is refreshed then.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ThemeViewModel viewModel = mviewModel;
    // Touch is disabled on the WebView once per full refresh; for example, a later setVariable(3,
    // vm) leaves flags at 0x2, which skips this step but still hands vm to the navbar.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.disableTouch(this.webView);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.navbarBinding.setViewModel(viewModel);
    }
    executeBindingsOn(navbarBinding);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.navbarBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
          this.mviewModel = (ThemeViewModel) variable;
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(3);
          requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /** Binds a view inflated from R.layout.fragment_web_view, whose root carries the layout tag. */
  public static WebViewBinding2 bind(View view) {
    return (WebViewBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_web_view);
  }
}
