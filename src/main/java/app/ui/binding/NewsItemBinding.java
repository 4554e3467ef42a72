/*
 * Binds a news content layout to a ThemeViewModel so its action card takes the CARD corner radius
 * from the current Theme, and calls disableTouch on the embedded WebView. setVariable stores the
 * model in themeViewModel and the theme StateFlow is watched as local field 0. Both mark bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits under lock and
 * re-reads the model chain when any bit in 0x7 is set. It runs disableTouch only on the
 * full-invalidation bit 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

public final class NewsItemBinding extends ThemedContentBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 11 are views found by id. The root, the action card and the WebView fill slots 0
    // to 2 and are not listed.
    sViewsWithIds.put(R.id.news_Content_Tag_Cv, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.school_Name, 5);
    sViewsWithIds.put(R.id.heading, 6);
    sViewsWithIds.put(R.id.subHeading, 7);
    sViewsWithIds.put(R.id.news_bullet_point, 8);
    sViewsWithIds.put(R.id.subHeading_Date, 9);
    sViewsWithIds.put(R.id.news_category, 10);
    sViewsWithIds.put(R.id.attached_files_rv, 11);
  }
  /**
   * Bits: 0x1 means the theme flow emitted, 0x2 means the model was replaced, 0x4 means a full
   * invalidation.
   */
  public long dirtyFlags = -1;

  // The layout's views are mapped once and handed to the private constructor.
  public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed by slot position. Slot 1, the action card, and slot 2, the WebView, are the
    // two views that executeBindings writes to.
    super(bindingComponent, root, (RecyclerView) bindings[11], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[6], (ImageView) bindings[4], (MaterialTextView) bindings[8], (MaterialTextView) bindings[10], (MaterialCardView) bindings[3], (WebView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[9], (MaterialCardView) bindings[1]);
    this.constraintLayout.setTag(null);
    this.webView.setTag(null);
    this.actionCard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      // Id 3 is the only variable; any other id returns false without storing anything.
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelThemeState((StateFlow<Theme>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelThemeState(StateFlow<Theme> viewModelThemeState, int fieldId) {
    // Only fieldId 0 sets 0x1 and returns true; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int cardCornerRadius = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets updates that land during the pass set new bits
      // for a later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Theme viewModelThemeStateGetValue = null;
    StateFlow<Theme> viewModelThemeState = null;
    ThemeViewModel viewModel = this.themeViewModel;
    ComponentStyle viewModelThemeStateGetValueGetComponentStyleComponentTypeCARD = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
        // read viewModel.themeState
        viewModelThemeState = viewModel.themeState;
        }
        // Registration follows the current model, so replacing the model re-points slot 0 at the
        // new flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelThemeState);

        if (viewModelThemeState != null) {
        // read viewModel.themeState.getValue()
        viewModelThemeStateGetValue = viewModelThemeState.getValue();
        }

        if (viewModelThemeStateGetValue != null) {
        // read viewModel.themeState.getValue().getComponentStyle(ComponentType.CARD)
        viewModelThemeStateGetValueGetComponentStyleComponentTypeCARD = viewModelThemeStateGetValue.getComponentStyle(ComponentType.CARD);
        }

        // With a null model, theme or CARD style, the radius stays 0, and 0 is still applied to
        // the card.
        if (viewModelThemeStateGetValueGetComponentStyleComponentTypeCARD != null) {
        // read viewModel.themeState.getValue().getComponentStyle(ComponentType.CARD).cornerRadius
        cardCornerRadius = viewModelThemeStateGetValueGetComponentStyleComponentTypeCARD.cornerRadius;
        }
    }

    // Only construction and invalidateAll set 0x4, so disableTouch runs once per full pass.
    // Example: setVariable alone leaves 0x2, and 0x2 & 0x4 is 0, so the WebView is skipped while
    // the card radius is reapplied.
    if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.disableTouch(this.webView);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setCardCornerRadius(this.actionCard, cardCornerRadius);
    }
  }

  /** Binds a view inflated from R.layout.fragment_news_content, whose root carries the layout tag. */
  public static NewsItemBinding bind(View view) {
    return (NewsItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_news_content);
  }
}
