package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import h3.h_2;

public final class ThemeListBinding2 extends ListContainerBaseBinding {
  /**
   * Maps the RecyclerView id to slot 1 of the bindings array. The constructor casts slot 0 to the
   * root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv, 1);
  }

  public long dirtyFlags = -1L;

  public ThemeListBinding2(h3.d_2 bindingComponent, View root) {
    this(bindingComponent, root, h_2.k(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ThemeListBinding2(h3.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public final void i() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    n();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean p(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is reported as set, but nothing is stored and no flag changes, so setting it
    // never schedules a rebind.
    if (3 == variableId) {
      // the view model is accepted but not bound to any view
      ThemeViewModel themeViewModel = (ThemeViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void d() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
