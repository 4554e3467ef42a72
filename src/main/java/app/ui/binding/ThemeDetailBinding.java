/*
 * Data binding for the fragment_web_view_with_header_image layout, which passes its header image,
 * title text and WebView to WebContentBinding. Construction maps the views by ID, tags the root
 * with this binding and marks it dirty. executeBindings only clears the dirty flags, since no
 * value is written into any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThemeDetailBinding extends WebContentBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.title_within_image, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public ThemeDetailBinding(DataBindingComponent component, View root) {
        // 4 slots: the root plus the three views listed in sViewsWithIds.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }
    private ThemeDetailBinding(DataBindingComponent component, View root, Object[] allBindings) {
        // Slots 1 to 3 are cast to their view types, so a layout whose views differ fails here
        // with ClassCastException.
        super(component, root, (ImageView) allBindings[1], (MaterialTextView) allBindings[2], (WebView) allBindings[3]);
        ((ConstraintLayout) allBindings[0]).setTag(null);

        // This tag lets data binding find this instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Leaves only bit 2 set before requestRebind() runs.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings resets the flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 3 is accepted, and its value must be a ThemeViewModel or the cast
        // throws; every other ID returns false.
        if (3 == variableId) {
            ThemeViewModel viewModel = (ThemeViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;


    /** Binds a view inflated from R.layout.fragment_web_view_with_header_image, whose root carries the layout tag. */
    public static ThemeDetailBinding bind(View view) {
        // The view must have been inflated from this layout, because the result of the generic
        // bind is cast to ThemeDetailBinding.
        return (ThemeDetailBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_web_view_with_header_image);
    }
}
