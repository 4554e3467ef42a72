/*
 * Binds a header element to a header text view and to an included divider layout. The element
 * arrives through setVariable id 2, which sets a dirty bit and requests a rebind; executeBindings
 * then reads the element's text and divider and pushes them into the views. The included divider
 * binding acts as a child: invalidation, pending checks, lifecycle owner and execution are
 * forwarded to it, and its field changes come back through onFieldChange.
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

public final class HeaderElementDividerBinding extends HeaderItemBinding  {

    /**
     * Describes one include: at root index 0, layout divider_themed fills bindings slot 2. The 3
     * is the size of the bindings array, matching the mapBindings call below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Bit 0x1 marks a change in the included binding, 0x2 a new header element and 0x4 a full
     * invalidation; -1 sets every bit before the first run.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"divider_themed"}, new int[]{2}, new int[]{R.layout.divider_themed});
    }

    public HeaderElementDividerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private HeaderElementDividerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the header text view and slot 2 the included divider binding that mapBindings
        // creates from sIncludes.
        super(view, (MaterialTextView) bindings[1], (TextBaseBinding) bindings[2], bindingComponent);
        // link the included divider binding back to this one
        if (this.elementHandler != null) {
            // Makes this binding the container of the included one, so the child's rebind requests
            // go through this binding.
            setContainedBinding(this.elementHandler);
        }
        this.headerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full rebind refresh the divider's own bindings.
        elementHandler.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with unexecuted changes also counts as pending, even when this binding's own
        // bits are clear.
        if (elementHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A null element is allowed; executeBindings then sets the header text to null and
            // passes false and null to the divider.
            this.headerElement = (Element.HeaderElement) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included divider binding, and its changes are routed to
                // onChangeElementHandler.
                return onChangeElementHandler((TextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeElementHandler(TextBaseBinding elementHandler, int fieldId) {
        // Only field id 0 sets bit 0x1 and is reported handled; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so it observes under the same lifecycle as this binding.
        elementHandler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear the flags under the lock, so a change arriving during this run sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String headerElementText = null;
        Element.HeaderElement headerElement = this.headerElement;
        boolean dividerVisible = false;
        Divider divider = null;
        String dividerColor = null;

        // 0x6 selects a new element or a full invalidation; a change in bit 0x1 alone skips
        // recomputing the header values but still reaches executeBindingsOn below. Example: after
        // setVariable the flags are 0x2, and 0x2 & 0x6 = 0x2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (headerElement != null) {
                    // read headerElement.text
                    headerElementText = headerElement.getText();
                    // read headerElement.divider
                    divider = headerElement.getDivider();
                }

                // A missing divider leaves the defaults: false and null.
                if (divider != null) {
                    // read headerElement.divider.visible
                    dividerVisible = divider.isVisible();
                    // read headerElement.divider.color
                    dividerColor = divider.getColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The visibility flag targets the included layout's root view, while the color string
            // goes to the included binding's setText.
            BindingAdapters.setVisibilityFlag(this.elementHandler.getRoot(), dividerVisible);
            this.elementHandler.setText(dividerColor);
            TextViewBindingAdapter.setText(this.headerText, headerElementText);
        }
        // Runs the child's pending bindings after the new color has been set on it.
        executeBindingsOn(elementHandler);
    }
}
