/*
 * Binds a search layout to a ThemeViewModel, applying the theme's search-bar corner radius to the
 * search input layout. The constructor maps a four-slot array, passes the list, text box and
 * layout to BaseSearchBinding, and schedules the first pass. The theme StateFlow is observed as
 * local field 0. A theme emission sets bit 0x1, a new view model 0x2 and a full invalidation 0x4,
 * all inside mask 7, so each pass rereads the theme and resets the radius.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public final class SearchBinding extends BaseSearchBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 2 and 3 come from this map; slots 0 and 1, the root and the search layout, are
        // found through their binding tags.
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.search_box, 2);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.rv, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1;

    public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[3],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags on the root and search layout once they are mapped.
        searchLayout.setTag(null);

        root.setTag(com.zalmeno.ss.scotland.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeThemeState((StateFlow<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeState(StateFlow<Theme> theme, int fieldId) {
        // Only fieldId 0 counts as a change, and returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, and a value of another type throws ClassCastException. Any other
        // id returns false and leaves the flags unchanged.
        if (3 == variableId) {
            mThemeViewModel = (ThemeViewModel) variable;
        } else {
            variableSet = false;
        }
        if (variableSet) {
            synchronized (this) { dirtyFlags |= 0x2L; }
            notifyPropertyChanged(3);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step keeps changes made during the pass
        // pending for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ThemeViewModel vm = this.mThemeViewModel;
        StateFlow<Theme> themeFlow = null;
        Theme theme = null;
        ComponentStyle searchBarStyle = null;
        int searchCorner = 0;

        if ((flags & 7L) != 0) {
            // With no view model the flow is null, so registering it drops the old observation,
            // and searchCorner stays 0.
            themeFlow = (vm != null) ? vm.themeState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeFlow);
            theme = (themeFlow != null) ? themeFlow.getValue() : null;
            if (theme != null) {
                searchBarStyle = theme.getComponentStyle(ComponentType.SEARCH_BAR);
            }
            if (searchBarStyle != null) {
                searchCorner = searchBarStyle.cornerRadius;
            }
        }

        // Uses the same mask as the read, so the 0 default is applied only when the theme really
        // yielded no search-bar style in this pass.
        if ((flags & 7L) != 0) {
            BindingAdapters.setInputCornerRadius(searchLayout, searchCorner);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    /** Binds a view inflated from R.layout.fragment_video_alerts, whose root carries the layout tag. */
    public static SearchBinding bind(View view) {
        return (SearchBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_video_alerts);
    }
}
