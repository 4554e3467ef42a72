/*
 * Binds a sub-header element to a text view and to an included divider layout whose visibility and
 * colour come from the element's divider. The included binding is registered as contained. Pending
 * checks, invalidation, the lifecycle owner and each execute pass are forwarded to it, so parent
 * and child rebind together. Setting the element marks bit 0x2 and invalidateAll marks 0x4;
 * executeBindings turns either into text, visibility and colour updates.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Divider;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class SubHeaderBinding2 extends SubHeaderBinding {

    /**
     * Describes one included layout, divider_themed, inside the root at index 0, bound into slot 2
     * of a 3-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    /**
     * Bits are 0x1 for a change in the included binding, 0x2 for a new element and 0x4 for a full
     * invalidation; -1 starts with all of them set.
     */
    public long dirtyFlags = -1L;

    static {
        String[] loadedIncludes = {
                "divider_themed"
        };
        INCLUDES.setIncludes(0, loadedIncludes, new int[]{
            2
        },
        new int[]{
            R.layout.divider_themed
        });
    }

    public SubHeaderBinding2(final DataBindingComponent _bindingComponent, final View _view) {
        // mapBindings fills slot 0 with the root, slot 1 with the text view and slot 2 with the
        // divider's binding, so no id map is passed.
        this(_bindingComponent, _view,
                mapBindings(_bindingComponent, _view, 3, INCLUDES, null));
    }

    private SubHeaderBinding2(final DataBindingComponent _bindingComponent, final View _view,
            final Object[] loadedVariables) {
        super(
            _view,
            (MaterialTextView) loadedVariables[1],
            (TextBaseBinding) loadedVariables[2],
            _bindingComponent
        );
        ((ConstraintLayout) loadedVariables[0]).setTag(null);
        // this.listener holds the included divider binding given to the parent; containing it lets
        // this binding drive the child's rebinds.
        ViewDataBinding dividerInclude = this.listener;
        if (dividerInclude != null) {
            setContainedBinding(dividerInclude);
        }
        this.subHeaderText.setTag(null);
        _view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent also counts as pending when only the included divider has work; this check
        // runs outside the lock.
        if (this.listener.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidates the child too, so a full rebind refreshes both layouts.
        this.listener.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet;
        // Only id 2, the sub-header element, is accepted; other ids return false.
        if (2 == variableId) {
            this.subHeaderElement = (Element.SubHeaderElement) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Element.SubHeaderElement subHeaderElement = this.subHeaderElement;
        // Bits 0x2 and 0x4 update the views; bit 0x1 alone leaves them as they are, and only the
        // child is executed below.
        long elementFlags = dirtyFlags & 0x6L;
        String subHeaderElementDividerColor = null;
        // With no element or no divider, the divider is hidden and its colour is null; the text is
        // null only when there is no element.
        boolean subHeaderElementDividerIsVisible = false;
        String subHeaderElementText;

        if (elementFlags != 0L) {
            Divider subHeaderElementDivider;
            if (subHeaderElement != null) {
                subHeaderElementText = subHeaderElement.getText();
                subHeaderElementDivider = subHeaderElement.getDivider();
            } else {
                subHeaderElementText = null;
                subHeaderElementDivider = null;
            }
            if (subHeaderElementDivider != null) {
                subHeaderElementDividerIsVisible = subHeaderElementDivider.isVisible();
                subHeaderElementDividerColor = subHeaderElementDivider.getColor();
            }
        } else {
            subHeaderElementText = null;
        }
        if (elementFlags != 0L) {
            BindingAdapters.setVisibilityFlag(this.listener.getRoot(), subHeaderElementDividerIsVisible);
            this.listener.setText(subHeaderElementDividerColor);
            TextViewBindingAdapter.setText(this.subHeaderText, subHeaderElementText);
        }
        // Always runs, even when elementFlags is 0, so work queued only on the child is still
        // applied.
        executeBindingsOn(this.listener);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local id 0 is the included binding; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // The included divider binding changed as a whole
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Forwards the owner so that anything lifecycle-aware bound in the child observes the same
     * lifecycle as the parent.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.listener.setLifecycleOwner(owner);
    }
}
