/*
 * Binds a video element row made of a WebView and an included themed divider layout. setVariable
 * stores an Element.VideoElement and marks it dirty. executeBindings then reads the element's
 * Divider visibility and colour, applies them to the included binding and runs that binding's own
 * updates. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the included
 * binding so both bindings refresh and observe together. The include goes to slot 1 and the
 * WebView to slot 2 of a 3-slot array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Divider;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoElementBinding extends WebViewBindingBase {
    // region Fields.

    // Views.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Lists the include inside the slot-0 root: the tag divider_themed maps to array slot 1 and to
     * the divider_themed layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // endregion
    public VideoElementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing includedLayouts makes mapBindings create the included binding and store it in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private VideoElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (TextBaseBinding) bindings[1],
            (WebView) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the included one, so its rebinds run as part of this
        // binding's pass.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // Sized 3 to match the array length passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"divider_themed"}, new int[] {1}, new int[] {R.layout.divider_themed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_element_web_view, 2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Element.VideoElement videoElement = this.videoElement;

        // Booleans.
        boolean videoElement$Divider$Visible = false;

        // Strings.
        String videoElement$Divider$Color = null;

        // Objects.
        Divider videoElement$Divider = null;

        // Mask 6 covers bit 2 (element set) and bit 4 (invalidateAll); bit 1 from onFieldChange is
        // outside it. For example, flags of 1 give 1 & 6 = 0, so no divider values are re-applied.
        long dirtyFlags$2 = dirtyFlags & 6L;

        if (dirtyFlags$2 != 0L) {
            // With a null element or divider, the defaults false and null are passed to the calls
            // below.
            if (videoElement != null) {
                videoElement$Divider = videoElement.getDivider();
            }

            if (videoElement$Divider != null) {
                videoElement$Divider$Visible = videoElement$Divider.isVisible();
                videoElement$Divider$Color = videoElement$Divider.getColor();
            }
        }

        if (dirtyFlags$2 != 0L) {
            BindingAdapters.setVisibilityFlag(this.includedBinding.getRoot(), videoElement$Divider$Visible);

            this.includedBinding.setText(videoElement$Divider$Color);
        }

        // Runs the included binding's pending work after its text is set, so the new value is
        // bound in the same pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result = false;

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Returns as soon as this binding has pending bits; otherwise the included
                // binding's state decides.
                return true;
            }
        }

        if (this.includedBinding.hasPendingBindings()) {
            result = true;
        }

        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // The included binding is invalidated too so a full refresh reaches the divider views.
        this.includedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int field) {
        // Only id 0 with field 0 is handled, and it sets bit 1.
        if (id != 0) {
            return false;
        }

        TextBaseBinding bindings$Object = (TextBaseBinding) o;

        if (field != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwarded so the included binding observes lifecycle-aware data with the same owner as
        // this one.
        super.setLifecycleOwner(owner);

        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object o) {
        boolean result = true;

        // Id 2 is the video element variable; bit 2 lies inside the mask 6 that executeBindings
        // checks.
        if (2 == id) {
            // Cast Object to proper data type.
            Element.VideoElement videoElement = (Element.VideoElement) o;

            // Update object and dirtyFlags field.
            this.videoElement = videoElement;

            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(2);

            requestRebind();
        } else {
            result = false;
        }

        return result;
    }
}
