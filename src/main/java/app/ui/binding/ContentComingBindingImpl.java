/*
 * Concrete binding for the alerts layout. mapBindings walks the inflated tree once and returns
 * views by index, the private constructor hands those views to the base class and tags the root
 * with this binding, and invalidateAll schedules a rebind. No expression drives any view, so
 * executeBindings only clears the dirty flags; setVariable still accepts id 3, cast to
 * ThemeViewModel, and reports it handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class ContentComingBindingImpl extends ContentComingBinding {

    /**
     * Maps view ids to bindings indices 1 to 4. Index 0 is the root, which is not listed and has
     * its tag cleared instead.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first
     * executeBindings; invalidateAll narrows it to 0x2 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public ContentComingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 covers bindings indices 0 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ContentComingBindingImpl.viewsWithIds));
    }

    private ContentComingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indices match viewsWithIds: 1 is the recycler view, 2 the image, 3 the text and 4
        // the version view. The base constructor's parameter order differs, so the indices are not
        // in sequence.
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3], (RecyclerView) bindings[1], (MaterialTextView) bindings[4]);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout tag the root carried, now that mapping has found it.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value leaves the binding pending until executeBindings resets it.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        // A ThemeViewModel under id 3 is accepted, and a value of another type throws
        // ClassCastException; any other id returns false, so the caller knows this layout has no
        // such variable.
        if(3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) variable;
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change can mark it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which ends the pending state reported by hasPendingBindings.
            this.dirtyFlags = 0L;
        }
    }

    static {
        ContentComingBindingImpl.viewsWithIds.put(R.id.rv, 1);
        ContentComingBindingImpl.viewsWithIds.put(R.id.content_coming_image, 2);
        ContentComingBindingImpl.viewsWithIds.put(R.id.content_coming_text, 3);
        ContentComingBindingImpl.viewsWithIds.put(R.id.version, 4);
    }

    /** Binds a view inflated from R.layout.fragment_alerts, whose root carries the layout tag. */
    public static ContentComingBindingImpl bind(View view) {
        return (ContentComingBindingImpl) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_alerts);
    }
}
