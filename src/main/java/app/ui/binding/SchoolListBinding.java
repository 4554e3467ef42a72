/*
 * Data binding for a school search screen that sets corner radii on two buttons and a text input
 * from the current theme. A ThemeViewModel variable supplies a theme StateFlow, which is observed
 * as local field 0. Variable changes, flow emissions and invalidateAll set bits in mDirtyFlags,
 * and executeBindings reads and clears them under the lock before applying the radii. Two included
 * divider layouts get their own bindings during construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

public final class SchoolListBinding extends SchoolSearchBinding {
  /**
   * Maps view IDs to slots 5 through 11. Slots 0 through 4 hold the root and the other views the
   * layout marks for binding.
   */
  public static final SparseIntArray sViewsWithIds;

  /* flag mapping
        flag 0 (0x1L): themeViewModel.theme
        flag 1 (0x2L): themeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider2, 5);
    sViewsWithIds.put(R.id.divider3, 6);
    sViewsWithIds.put(R.id.main_cv, 7);
    sViewsWithIds.put(R.id.heading, 8);
    sViewsWithIds.put(R.id.schoolListAutoComplete, 9);
    sViewsWithIds.put(R.id.textView2, 10);
    sViewsWithIds.put(R.id.support_tv, 11);
  }

  public SchoolListBinding(final DataBindingComponent bindingComponent, final View root) {
    // 12 slots: five tagged views plus seven ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private SchoolListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order must follow the superclass parameters. For example, slot 9 is the auto-complete
    // field and slot 1 the input layout.
    super(bindingComponent, root,
      (MaterialButton) bindings[2],
      (LinearLayout) bindings[3],
      (MaterialButton) bindings[4],
      (MaterialAutoCompleteTextView) bindings[9],
      (TextInputLayout) bindings[1],
      (MaterialButton) bindings[11]);
    // Each divider is bound only when mapBindings actually found its included view.
    final Object divider21 = bindings[5];
    if (divider21 != null) {
      DividerBinding.bind((View) divider21);
    }
    final Object divider31 = bindings[6];
    if (divider31 != null) {
      DividerBinding.bind((View) divider31);
    }
    final MaterialTextView heading = (MaterialTextView) bindings[8];
    final MaterialCardView mainCv = (MaterialCardView) bindings[7];
    final MaterialTextView textView2 = (MaterialTextView) bindings[10];
    // Clearing each tag removes the marker mapBindings used to locate that view.
    this.primaryButton.setTag(null);
    this.containerLayout.setTag(null);
    final ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
    constraintLayout2.setTag(null);
    this.secondaryButton.setTag(null);
    this.schoolInputLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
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
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Id 3 is the ThemeViewModel. Bit 0x2 makes the next pass re-read its theme flow and
    // re-register the observer.
    if (3 == variableId) {
      this.themeViewModel = (ThemeViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= (long) 0x2;
      }
      // Observers of this binding hear that variable 3 changed, and the rebind is scheduled rather
      // than run inline.
      notifyPropertyChanged(3);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 is the theme StateFlow. No other local field is handled.
    switch (localFieldId) {
        case 0 :
            return onChangeThemeViewModelTheme((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeThemeViewModelTheme(StateFlow ThemeViewModelTheme, int fieldId) {
    // Field id 0 means the whole value changed. Setting bit 0x1 and returning true lets the
    // library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= (long) 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Bit 0x4 alone falls inside the 0x7 mask, so assigning it is enough to rerun everything.
    synchronized(this) {
        mDirtyFlags = (long) 0x4;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes that arrive mid-pass for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int componentThemeViewModelThemeButtonCornerRadius = 0;
    int componentThemeViewModelThemeSearchBarCornerRadius = 0;
    ThemeViewModel themeViewModel = this.themeViewModel;
    Theme componentThemeViewModelTheme = null;
    StateFlow themeFlow = null;
    ComponentStyle componentThemeViewModelThemeButton = null;
    ComponentStyle componentThemeViewModelThemeSearchBar = null;

    // Any of the three bits recomputes both radii. After a flow emission, for example, 0x1 & 0x7
    // is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (themeViewModel != null) {
            // read themeViewModel.theme
            themeFlow = themeViewModel.theme;
        }
        // Re-registers local field 0 on the current flow each pass. A null flow drops the previous
        // registration.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeFlow);

        if (themeFlow != null) {
            // read themeViewModel.theme.getValue()
            componentThemeViewModelTheme = ((Theme) themeFlow.getValue());
        }

        // BUTTON and SEARCH_BAR styles are read separately. A theme lacking either leaves that
        // radius at 0, and 0 is still applied.
        if (componentThemeViewModelTheme != null) {
            componentThemeViewModelThemeButton = componentThemeViewModelTheme.getComponentStyle(ComponentType.BUTTON);
            componentThemeViewModelThemeSearchBar = componentThemeViewModelTheme.getComponentStyle(ComponentType.SEARCH_BAR);
        }

        if (componentThemeViewModelThemeButton != null) {
            componentThemeViewModelThemeButtonCornerRadius = componentThemeViewModelThemeButton.cornerRadius;
        }

        if (componentThemeViewModelThemeSearchBar != null) {
            componentThemeViewModelThemeSearchBarCornerRadius = componentThemeViewModelThemeSearchBar.cornerRadius;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setButtonCornerRadius(this.primaryButton, componentThemeViewModelThemeButtonCornerRadius);
        BindingAdapters.setButtonCornerRadius(this.secondaryButton, componentThemeViewModelThemeButtonCornerRadius);
        // The text input takes the search-bar radius, while both buttons share the button radius.
        BindingAdapters.setInputCornerRadius(this.schoolInputLayout, componentThemeViewModelThemeSearchBarCornerRadius);
    }
  }

  /** Binds a view inflated from R.layout.fragment_landing, whose root carries the layout tag. */
  public static SchoolListBinding bind(View view) {
    return (SchoolListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_landing);
  }
}
