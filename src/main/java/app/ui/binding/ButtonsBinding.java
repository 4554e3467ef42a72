/*
 * Styles a layout of a heading, a recycler and two buttons from the Theme held by a
 * ThemeViewModel. setVariable stores the model and the theme StateFlow is observed as local field
 * 0. Both set bits in the shared dirtyFlags word and ask for a rebind. executeBindings takes and
 * clears those bits under the object's lock. If any bit is set, it walks model, flow value, BUTTON
 * component style and userInterface, and pushes corner radius and colours onto both buttons. The
 * constructor's invalidateAll makes a first pass run before any model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Interface;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

public final class ButtonsBinding extends ThemedListBinding {
  /**
   * Gives the array slots of the views found by id, which are slots 3 to 6. Slots 0 to 2, the root
   * and both buttons, are not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_cv, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.heading, 5);
    sViewsWithIds.put(R.id.ButtonConstraints, 6);
  }
  /**
   * Bit 0x1 marks a theme emission, 0x2 a new view model and 0x4 a full invalidation. The
   * constructor's invalidateAll narrows the initial -1 to 0x4.
   */
  public long dirtyFlags = -1;

  // The layout's views are mapped once and handed to the private constructor.
  public ButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0], (MaterialButton) bindings[2], (MaterialTextView) bindings[5], (MaterialButton) bindings[1], (RecyclerView) bindings[4]);
    ConstraintLayout buttonConstraints = (ConstraintLayout) bindings[6];
    MaterialCardView mainCard = (MaterialCardView) bindings[3];
    // Clearing the tags removes the markers used to map these views. The root then carries this
    // binding under R.id.dataBinding.
    this.rootLayout.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 instead of OR-ing it in is enough, since executeBindings redraws on any bit
      // in 0x7.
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
    // Id 3 is the only variable; any other id returns false and stores nothing.
    if (3 == variableId) {
      this.viewModel = (ThemeViewModel) variable;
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
    // Only fieldId 0 sets 0x1 and returns true, which tells the binding to rebind.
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
    int cornerRadius = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change that arrives during the pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

      Theme viewModelThemeStateGetValue = null;
      StateFlow<Theme> viewModelThemeState = null;
      String viewModelThemeStateGetValueGetComponentStyleComponentTypeBUTTONGetBackgroundColorViewModelThemeStateGetValueUserInterfaceAccentColor = null;
      ThemeViewModel viewModel = this.viewModel;
      Interface viewModelThemeStateGetValueUserInterface = null;
      ComponentStyle viewModelThemeStateGetValueGetComponentStyleComponentTypeBUTTON = null;
      String viewModelThemeStateGetValueUserInterfacePrimaryColor = null;

      if ((dirtyFlags & 0x7L) != 0) {

              if (viewModel != null) {
                  // read viewModel.themeState
                  viewModelThemeState = viewModel.themeState;
              }
              // Runs even with a null model, so after a model swap slot 0 follows the new flow.
              ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelThemeState);

              if (viewModelThemeState != null) {
                  // read viewModel.themeState.getValue()
                  viewModelThemeStateGetValue = viewModelThemeState.getValue();
              }

              if (viewModelThemeStateGetValue != null) {
                  // read viewModel.themeState.getValue().getComponentStyle(ComponentType.BUTTON)
                  viewModelThemeStateGetValueGetComponentStyleComponentTypeBUTTON = viewModelThemeStateGetValue.getComponentStyle(ComponentType.BUTTON);
                  // read viewModel.themeState.getValue().userInterface
                  viewModelThemeStateGetValueUserInterface = viewModelThemeStateGetValue.userInterface;
              }

              // Each null in the chain keeps the defaults. No model or no BUTTON style leaves the
              // radius at 0, and no userInterface leaves both colours null.
              if (viewModelThemeStateGetValueGetComponentStyleComponentTypeBUTTON != null) {
                  // read viewModel.themeState.getValue().getComponentStyle(ComponentType.BUTTON).cornerRadius
                  cornerRadius = viewModelThemeStateGetValueGetComponentStyleComponentTypeBUTTON.cornerRadius;
              }

              if (viewModelThemeStateGetValueUserInterface != null) {
                  // read viewModel.themeState.getValue().userInterface.primaryColor
                  viewModelThemeStateGetValueUserInterfacePrimaryColor = viewModelThemeStateGetValueUserInterface.primaryColor;
                  // read viewModel.themeState.getValue().userInterface.accentColor
                  viewModelThemeStateGetValueGetComponentStyleComponentTypeBUTTONGetBackgroundColorViewModelThemeStateGetValueUserInterfaceAccentColor = viewModelThemeStateGetValueUserInterface.accentColor;
              }
      }

      // Example: a theme with BUTTON radius 12 gives both buttons radius 12, then the first takes
      // primaryColor and the second accentColor.
      if ((dirtyFlags & 0x7L) != 0) {
              this.firstButton.setCornerRadius(cornerRadius);
              BindingAdapters.setButtonBackgroundHex(this.firstButton, viewModelThemeStateGetValueUserInterfacePrimaryColor);
              this.secondButton.setCornerRadius(cornerRadius);
              BindingAdapters.setButtonBackgroundHex(this.secondButton, viewModelThemeStateGetValueGetComponentStyleComponentTypeBUTTONGetBackgroundColorViewModelThemeStateGetValueUserInterfaceAccentColor);
      }
  }

  /** Binds a view inflated from R.layout.fragment_board_list, whose root carries the layout tag. */
  public static ButtonsBinding bind(View view) {
    return (ButtonsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_board_list);
  }
}
