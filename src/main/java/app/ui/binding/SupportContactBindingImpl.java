/*
 * Concrete binding for the fragment_technical_support layout. It maps the root and eight
 * identified views into nine slots and passes them to its base class in the base constructor's
 * order. Its theme view model variable is accepted but unused, so rebinding only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SupportContactBindingImpl extends SupportContactBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_cv, 1);
        sViewsWithIds.put(R.id.support_form_heading, 2);
        sViewsWithIds.put(R.id.support_form_description, 3);
        sViewsWithIds.put(R.id.fillFormBtn, 4);
        sViewsWithIds.put(R.id.team_cv, 5);
        sViewsWithIds.put(R.id.support_team_heading, 6);
        sViewsWithIds.put(R.id.support_team_description, 7);
        sViewsWithIds.put(R.id.supportChatBtn, 8);
    }

    public SupportContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SupportContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor, e.g. slot 4 (fillFormBtn) goes first
        // and slot 1 (form_cv) second.
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (MaterialCardView) bindings[1]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[6]
            , (MaterialCardView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the binding be found from its view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value set anywhere here; any nonzero value marks a pending
                // pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 reports success; other ids return false.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is bound from data, so a pass just clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The initial -1 is replaced with 0x2 by the constructor's invalidateAll; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;

    /** Binds a view inflated from R.layout.fragment_technical_support, whose root carries the layout tag. */
    public static SupportContactBindingImpl bind(View view) {
        // Looks the binding up through the default component and this layout id.
        return (SupportContactBindingImpl) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_technical_support);
    }
}
