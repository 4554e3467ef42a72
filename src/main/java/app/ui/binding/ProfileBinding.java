/*
 * Data binding for the profile screen that applies corner radii from the current theme to several
 * cards and a button. A ThemeViewModel variable supplies a theme StateFlow, which is observed as
 * local field 0. setVariable, a flow emission and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock. Of the
 * 40 collected views, only those passed to the superclass remain reachable as fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

public final class ProfileBinding extends ThemeSummaryBinding {
  /**
   * Maps layout view IDs to slots 7 through 39 of the array mapBindings returns. Slots 0 through 6
   * are left for views the layout marks for binding, the root among them.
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
    sViewsWithIds.put(R.id.nestedScrollView, 7);
    sViewsWithIds.put(R.id.userNameHeading, 8);
    sViewsWithIds.put(R.id.email, 9);
    sViewsWithIds.put(R.id.userDetailsDivider, 10);
    sViewsWithIds.put(R.id.shieldIcon, 11);
    sViewsWithIds.put(R.id.joinedDate, 12);
    sViewsWithIds.put(R.id.activeProfileHeading, 13);
    sViewsWithIds.put(R.id.schoolIconCv, 14);
    sViewsWithIds.put(R.id.schoolIcon, 15);
    sViewsWithIds.put(R.id.schoolName, 16);
    sViewsWithIds.put(R.id.schoolRole, 17);
    sViewsWithIds.put(R.id.activeProfileDivider, 18);
    sViewsWithIds.put(R.id.switchSchool, 19);
    sViewsWithIds.put(R.id.accountInformationHeading, 20);
    sViewsWithIds.put(R.id.accountInformationDivider, 21);
    sViewsWithIds.put(R.id.allTestResults, 22);
    sViewsWithIds.put(R.id.addSchoolOrRole, 23);
    sViewsWithIds.put(R.id.removeSchoolOrRole, 24);
    sViewsWithIds.put(R.id.resetPassword, 25);
    sViewsWithIds.put(R.id.deleteUser, 26);
    sViewsWithIds.put(R.id.feedbackHeading, 27);
    sViewsWithIds.put(R.id.feedbackExpandableLayout, 28);
    sViewsWithIds.put(R.id.technicalSupport, 29);
    sViewsWithIds.put(R.id.suggestion, 30);
    sViewsWithIds.put(R.id.liveChat, 31);
    sViewsWithIds.put(R.id.feedbackDivider, 32);
    sViewsWithIds.put(R.id.moreInformationHeading, 33);
    sViewsWithIds.put(R.id.moreInformationExpandableLayout, 34);
    sViewsWithIds.put(R.id.privacyPolicy, 35);
    sViewsWithIds.put(R.id.termsAndConditions, 36);
    sViewsWithIds.put(R.id.developerSettings, 37);
    sViewsWithIds.put(R.id.toolbar_spacer, 38);
    sViewsWithIds.put(R.id.version, 39);
  }

  public ProfileBinding(final DataBindingComponent bindingComponent, final View root) {
    // 40 is the total slot count: seven tagged views plus the 33 ID-mapped ones, 7 + 33 = 40.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
  }

  private ProfileBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order must follow the superclass constructor's parameter order. A wrong index either
    // fails the cast with ClassCastException or wires a different view into a field.
    super(bindingComponent, root,
      (MaterialCardView) bindings[4],
      (MaterialTextView) bindings[23],
      (MaterialTextView) bindings[22],
      (MaterialButton) bindings[6],
      (MaterialTextView) bindings[26],
      (MaterialCardView) bindings[1],
      (MaterialTextView) bindings[37],
      (MaterialTextView) bindings[9],
      (MaterialCardView) bindings[5],
      (ConstraintLayout) bindings[28],
      (MaterialTextView) bindings[27],
      (MaterialTextView) bindings[12],
      (MaterialTextView) bindings[31],
      (ConstraintLayout) bindings[34],
      (MaterialTextView) bindings[33],
      (NestedScrollView) bindings[7],
      (MaterialTextView) bindings[35],
      (MaterialCardView) bindings[2],
      (MaterialTextView) bindings[24],
      (MaterialTextView) bindings[25],
      (MaterialCardView) bindings[3],
      (ImageView) bindings[15],
      (MaterialTextView) bindings[16],
      (MaterialTextView) bindings[17],
      (MaterialTextView) bindings[30],
      (MaterialTextView) bindings[19],
      (MaterialTextView) bindings[29],
      (MaterialTextView) bindings[36],
      (MaterialTextView) bindings[8],
      (MaterialTextView) bindings[39]);
    // These views are cast as locals only. The binding never touches them again.
    final View accountInformationDivider = (View) bindings[21];
    final MaterialTextView accountInformationHeading = (MaterialTextView) bindings[20];
    final View activeProfileDivider = (View) bindings[18];
    final MaterialTextView activeProfileHeading = (MaterialTextView) bindings[13];
    final View feedbackDivider = (View) bindings[32];
    final MaterialCardView schoolIconCv = (MaterialCardView) bindings[14];
    final ImageView shieldIcon = (ImageView) bindings[11];
    final Space toolbarSpacer = (Space) bindings[38];
    final View userDetailsDivider = (View) bindings[10];
    // Clearing each tag removes the marker mapBindings used to locate that view.
    this.cardTwo.setTag(null);
    this.actionButton.setTag(null);
    this.detailCard.setTag(null);
    this.footerCard.setTag(null);
    final ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[0];
    constraintLayout7.setTag(null);
    this.headerCard.setTag(null);
    this.cardThree.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-invalidate bit 0x4 and schedules the first executeBindings.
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
    // Id 3 is the ThemeViewModel. Marking bit 0x2 makes the next pass re-read its theme flow and
    // move the observation onto the new view model.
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
    // Local field 0 is the theme StateFlow registered in executeBindings. Any other id is ignored
    // and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeThemeViewModelTheme((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeThemeViewModelTheme(StateFlow ThemeViewModelTheme, int fieldId) {
    // Field id 0 reports a change to the whole value. Setting bit 0x1 and returning true lets the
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
    synchronized(this) {
        // Assigns rather than ORs the flags, because bit 0x4 alone already reruns every expression
        // under the 0x7 mask.
        mDirtyFlags = (long) 0x4;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A change arriving mid-pass then sets fresh bits
    // for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int componentThemeViewModelThemeCornerRadius = 0;
    int componentThemeViewModelThemeButtonCornerRadius = 0;
    int componentThemeViewModelThemeTagCornerRadius = 0;
    ThemeViewModel themeViewModel = this.themeViewModel;
    Theme componentThemeViewModelTheme = null;
    StateFlow themeFlow = null;
    ComponentStyle componentThemeViewModelThemeButton = null;
    ComponentStyle componentThemeViewModelThemeCard = null;
    ComponentStyle componentThemeViewModelThemeTag = null;

    // Mask 0x7 covers all three flags, so any change recomputes every radius. For example, a new
    // view model leaves 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (themeViewModel != null) {
            // read themeViewModel.theme
            themeFlow = themeViewModel.theme;
        }
        // Re-registers local field 0 on the current flow each pass. A null flow clears the earlier
        // registration, so an old view model's theme stops triggering rebinds.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeFlow);

        // Each missing link in the chain leaves the radii at their default 0. With no view model
        // or no theme, the cards and button are still written, with radius 0.
        if (themeFlow != null) {
            // read themeViewModel.theme.getValue()
            componentThemeViewModelTheme = ((Theme) themeFlow.getValue());
        }

        if (componentThemeViewModelTheme != null) {
            componentThemeViewModelThemeCard = componentThemeViewModelTheme.getComponentStyle(ComponentType.CARD);
            componentThemeViewModelThemeButton = componentThemeViewModelTheme.getComponentStyle(ComponentType.BUTTON);
            componentThemeViewModelThemeTag = componentThemeViewModelTheme.getComponentStyle(ComponentType.TAG);
        }

        if (componentThemeViewModelThemeCard != null) {
            componentThemeViewModelThemeCornerRadius = componentThemeViewModelThemeCard.cornerRadius;
        }

        if (componentThemeViewModelThemeButton != null) {
            componentThemeViewModelThemeButtonCornerRadius = componentThemeViewModelThemeButton.cornerRadius;
        }

        if (componentThemeViewModelThemeTag != null) {
            componentThemeViewModelThemeTagCornerRadius = componentThemeViewModelThemeTag.cornerRadius;
        }
    }
    // Uses the same mask as the block above, so views are written on exactly the passes that
    // computed radii.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setCardCornerRadius(this.cardTwo, componentThemeViewModelThemeCornerRadius);
        this.actionButton.setCornerRadius(componentThemeViewModelThemeButtonCornerRadius);
        BindingAdapters.setCardCornerRadius(this.detailCard, componentThemeViewModelThemeCornerRadius);
        BindingAdapters.setCardCornerRadius(this.footerCard, componentThemeViewModelThemeCornerRadius);
        BindingAdapters.setCardCornerRadius(this.headerCard, componentThemeViewModelThemeCornerRadius);
        // cardThree takes the TAG style's radius, while the other four cards share the CARD
        // style's radius.
        BindingAdapters.setCardCornerRadius(this.cardThree, componentThemeViewModelThemeTagCornerRadius);
    }
  }

  /** Binds a view inflated from R.layout.fragment_profile, whose root carries the layout tag. */
  public static ProfileBinding bind(View view) {
    return (ProfileBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_profile);
  }
}
