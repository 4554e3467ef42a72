/*
 * Binds a certificate screen layout: the constructor maps views into a six-slot array, builds the
 * toolbar's download and share views, and stores itself on the root view. setVariable, theme state
 * emissions and invalidateAll each set a dirty bit and request a rebind. executeBindings then
 * reads and clears the bits under the lock and sets the card corner radius from the theme's CARD
 * style. The theme state flow is observed under local id 0, so each new theme value comes back
 * through onFieldChange and starts another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.card.MaterialCardView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

/**
 * Certificate binding.
 */
public final class CertificateBinding extends ToolbarCardBinding {

  /**
   * Maps layout ids to slots 3, 4 and 5 of the bindings array, which are read as the divider, the
   * toolbar menu layout and the certificate image.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.toolbarMenuWebLayout, 4);
    sViewsWithIds.put(R.id.certificateImageView, 5);
  }

  /**
   * Bit 1 marks a new theme state value, bit 2 a new theme view model and bit 4 a full
   * invalidation; executeBindings treats any of them as a reason to rebind.
   */
  public long dirtyFlags = -1L;

  /**
   * Certificate constructor.
   *
   * @param bindingComponent Binding component.
   * @param view View
   */
  public CertificateBinding(final DataBindingComponent bindingComponent,
      final View view) {
    this(bindingComponent, view, mapViews(bindingComponent, view));
  }

  private CertificateBinding(final DataBindingComponent bindingComponent,
      final View view, final Object[] bindings) {
    super(bindingComponent, view,
        (ImageView) bindings[5],
        (MaterialCardView) bindings[1],
        (ConstraintLayout) bindings[0],
        (Toolbar) bindings[2],
        sceneTransitionViews(bindings));
    cardView.setTag(null);
    rootLayout.setTag(null);
    toolbar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // invalidateAll sets bit 4, so the first pass runs even before a view model is set; with none,
    // the radius applied is 0.
    invalidateAll();
  }

  private static Object[] mapViews(final DataBindingComponent bindingComponent,
      final View view) {
    final Object[] bindings = mapBindings(bindingComponent, view, 6,
        null, sViewsWithIds);
    final Object obj = bindings[3];
    if (obj != null) {
      DividerBinding.bind((View) obj);
    }

    return bindings;
  }

  private static SceneTransitionViews sceneTransitionViews(final Object[] bindings) {
    final SceneTransitionViews contentBinding;
    final Object obj = bindings[4];
    // A missing menu layout yields null. A present one must contain both toolbar_download and
    // toolbar_share, otherwise a NullPointerException whose message names the missing resource is
    // thrown.
    if (obj != null) {
      final View internalView = ((View) obj);
      final Toolbar holder = (Toolbar) internalView;
      final int id = R.id.toolbar_download;
      final ImageView value = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(internalView, id);
      if (value != null) {
        final int id1 = R.id.toolbar_share;
        final ImageView value1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(internalView, id1);
        if (value1 != null) {
          contentBinding = new SceneTransitionViews(holder, holder, value, value1);
        } else {
          final String missingId = internalView.getResources().getResourceName(id1);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
      } else {
        final String missingId = internalView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    } else {
      contentBinding = null;
    }
    return contentBinding;
  }

  @Override
  public final void executeBindings() {
    final long dirty;
    synchronized (this) {
      // Copying and clearing under the lock means a change that arrives mid-pass sets its bit
      // again and schedules a fresh pass instead of being lost.
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    final ThemeViewModel localtheme = themeViewModel;
    final Theme localTheme;
    final ComponentStyle localComponent;
    final int componentStyleCornerRadius;
    // Mask 7 covers all three bits; for example, after invalidateAll dirty is 4, and 4 & 7 is
    // nonzero, so the registration is refreshed and the radius recomputed.
    if ((dirty & 7L) != 0L) {
      final StateFlow localStateFlow;
      if (localtheme != null) {
        localStateFlow = localtheme.themeState;
      } else {
        localStateFlow = null;
      }
      // Registering under local id 0 replaces any flow observed before, so a swapped view model
      // stops feeding updates from its old flow; a null flow removes the registration.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, localStateFlow);
      if (localStateFlow != null) {
        localTheme = (Theme) localStateFlow.getValue();
      } else {
        localTheme = null;
      }
      // A missing view model, flow value or CARD style each drops the radius to 0.
      if (localTheme != null) {
        localComponent = localTheme.getComponentStyle(ComponentType.CARD);
      } else {
        localComponent = null;
      }
      if (localComponent != null) {
        componentStyleCornerRadius = localComponent.cornerRadius;
      } else {
        componentStyleCornerRadius = 0;
      }
    } else {
      componentStyleCornerRadius = 0;
    }
    if ((dirty & 7L) != 0L) {
      BindingAdapters.setCardCornerRadius(this.cardView, componentStyleCornerRadius);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeThemeViewModel2((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeThemeViewModel2(final StateFlow themeState,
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
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is accepted: it stores the theme view model, sets bit 2 and notifies
    // property 3 before scheduling the rebind; any other id returns false.
    if (3 == variableId) {
      this.themeViewModel = (ThemeViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /** Binds a view inflated from R.layout.fragment_view_certificate, whose root carries the layout tag. */
  public static CertificateBinding bind(View view) {
    return (CertificateBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_view_certificate);
  }
}
