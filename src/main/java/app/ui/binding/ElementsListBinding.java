package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.core.page.viewmodels.PageViewModel;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

/**
 * Binds a scrolling elements list. No view here depends on a bound variable.
 */
public final class ElementsListBinding extends ElementsScrollBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.elements_list, 1);
    }

    public ElementsListBinding(h3.d_2 bindingComponent, View rootView) {
        this(bindingComponent, rootView, h3.h_2.k(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private ElementsListBinding(h3.d_2 bindingComponent, View rootView, Object[] bindings) {
        // The root at index 0 is the scroll view itself, and the list is at index 1.
        super(bindingComponent, rootView, (RecyclerView) bindings[1], (NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.i();
    }

    /**
     * Only clears the pending flags, since no view needs updating.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 4 is the full-rebind flag, which d() clears without view work.
            this.mDirtyFlags = 4L;
        }
        this.n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 3 and 5 are reported as handled and nothing is stored. Any other id returns false.
        if (3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) value;
        } else if (5 == variableId) {
            PageViewModel pageViewModel = (PageViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
