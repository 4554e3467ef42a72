package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;

/**
 * Binds a layout with nothing bound: the empty element is accepted but not stored.
 */
public final class EmptyElementBinding extends ViewOnlyBinding {
  public long mDirtyFlags = 0xffffffffffffffffL;

  public EmptyElementBinding(final h3.d_2 bindingComponent, final View root) {
    // 1 is the bindings array size, holding only the root. No ID map is needed.
    this(bindingComponent, root, h3.h_2.k(bindingComponent, root, 1, null, null));
  }

  private EmptyElementBinding(final h3.d_2 bindingComponent, final View root,
      final Object[] bindings) {
    super(root, bindingComponent);
    final LinearLayout linearLayout5 = (LinearLayout) bindings[0];
    linearLayout5.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean p(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // ID 2 is accepted and returns true, but it sets no flag, so it never triggers a pass.
    if (2 == variableId) {
      final Element.EmptyElement emptyElement = (Element.EmptyElement) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean l(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void i() {
    synchronized(this) {
        // Flag 0x2 makes h() report a pending pass until d() clears it.
        mDirtyFlags = (long) 0x2;
    }
    n();
  }

  @Override
  public final void d() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
