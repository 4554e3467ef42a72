/*
 * Binds a list layout whose root is a ConstraintLayout and whose divider view gets a binding of
 * its own. No data is bound, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.scotland.R;
import androidx.databinding.DataBindingComponent;

public final class NewsListBinding extends LayoutBinding {

    /**
     * Maps view ids to slots 1 to 11 of the 12-slot mapBindings array; slot 0 is not listed and
     * holds the ConstraintLayout passed to the parent.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts with every bit set so the binding counts as pending before the first bind;
     * invalidateAll sets 2 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.divider, 1);
        VIEW_ID_MAP.put(R.id.categories_cv, 2);
        VIEW_ID_MAP.put(R.id.category_title, 3);
        VIEW_ID_MAP.put(R.id.news_chip_group, 4);
        VIEW_ID_MAP.put(R.id.chip_week, 5);
        VIEW_ID_MAP.put(R.id.chip_month, 6);
        VIEW_ID_MAP.put(R.id.chip_year, 7);
        VIEW_ID_MAP.put(R.id.rv_news_list, 8);
        VIEW_ID_MAP.put(R.id.content_coming_image, 9);
        VIEW_ID_MAP.put(R.id.content_coming_text, 10);
        VIEW_ID_MAP.put(R.id.noResultsFound, 11);
    }

    public NewsListBinding(final DataBindingComponent _bindingComponent, final View _view) {
        this(_bindingComponent, _view,
                mapBindings(_bindingComponent, _view, 12, null, VIEW_ID_MAP));
    }

    private NewsListBinding(final DataBindingComponent _bindingComponent, final View _view,
            final Object[] loadedVariables) {
        super(
            _bindingComponent,
            _view,
            (ConstraintLayout) loadedVariables[0]
        );
        // Slot 1 is null when no divider view was found, so the divider's separate binding is
        // created only when the view is present.
        final Object divider = loadedVariables[1];
        if (divider != null) {
            DividerBinding.bind((View) divider);
        }
        // Clears the root's mapping tag and links the root view to this binding before scheduling
        // the first bind.
        this.rootLayout.setTag(null);
        _view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // The theme view model is accepted but not bound to any view
        if (3 == variableId) {
            // Id 3 reports success even though the value is discarded; every other id returns
            // false.
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No observable is ever registered, so there is never a field change to act on.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
