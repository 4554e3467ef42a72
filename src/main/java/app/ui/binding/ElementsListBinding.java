/*
 * Binds a page layout whose root is a NestedScrollView holding a RecyclerView with the
 * elements_list id. It accepts a ThemeViewModel at id 3 and a PageViewModel at id 5, but only
 * casts them and stores neither. executeBindings therefore has nothing to write and only clears
 * the dirty flags. Callers use it to reach the two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.core.page.viewmodels.PageViewModel;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class ElementsListBinding extends ElementsScrollBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The list is found by id and placed in slot 1; slot 0 is the tagged scroll view root.
        sViewsWithIds.put(R.id.elements_list, 1);
    }

    public ElementsListBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private ElementsListBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 becomes elementsList and slot 0 becomes scrollView, the root, whose tag is
        // cleared next.
        super(bindingComponent, rootView, (RecyclerView) bindings[1], (NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full refresh uses bit 4 here; no other bit is ever set by this class.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException even though nothing is kept. Any id
        // other than 3 or 5 returns false.
        if (3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) value;
        } else if (5 == variableId) {
            PageViewModel pageViewModel = (PageViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Binds a view inflated from R.layout.fragment_page, whose root carries the layout tag. */
    public static ElementsListBinding bind(View view) {
        // Uses the default binding component for the fragment_page layout and casts the result to
        // this class.
        return (ElementsListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_page);
    }
}
