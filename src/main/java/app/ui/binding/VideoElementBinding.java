package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.v_2;

import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Divider;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;

import h3.d_2;
import h3.h_2;

/**
 * Binds a video element's divider visibility and colour. The web view itself is not touched in
 * d().
 */
public final class VideoElementBinding extends WebViewBindingBase {
    // region Fields.

    // Views.
    public static final SparseIntArray sViewsWithIds;

    public static final h_2.c_2 includedLayouts;

    // endregion
    public VideoElementBinding(d_2 bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the included divider binding and 2 the web view.
        this(bindingComponent, root, h_2.k(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private VideoElementBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (TextBaseBinding) bindings[1],
            (WebView) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.bindingComponent != null) {
            this.bindingComponent.j = this;
        }
        // Tagging the root with this binding makes it retrievable through
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);

        // Runs last so dirtyFlags is reset to 4 only after every field above is set.
        i();
    }

    /**
     * Starts with every bit set, and the constructor's i() call narrows it to 4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // divider_themed is included in slot 0 at index 1, and the web view is found by ID at
        // index 2.
        includedLayouts = new h_2.c_2(3);
        includedLayouts.a(0, new int[] {1}, new int[] {R.layout.divider_themed}, new String[] {"divider_themed"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_element_web_view, 2);
    }

    @Override
    public final void d() {
        long dirtyFlags;

        // Read and clear under the lock so a flag set during this pass survives for the next one.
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

        // Mask 6 covers bit 2 (element set) and bit 4 (initial pass). Bit 1 alone skips the
        // divider update.
        long dirtyFlags$2 = dirtyFlags & 6L;

        if (dirtyFlags$2 != 0L) {
            // A null element or divider sends false and a null colour to the divider.
            if (videoElement != null) {
                videoElement$Divider = videoElement.getDivider();
            }

            if (videoElement$Divider != null) {
                videoElement$Divider$Visible = videoElement$Divider.isVisible();
                videoElement$Divider$Color = videoElement$Divider.getColor();
            }
        }

        if (dirtyFlags$2 != 0L) {
            BindingAdapters.setVisibilityFlag(this.bindingComponent.d, videoElement$Divider$Visible);

            this.bindingComponent.setText(videoElement$Divider$Color);
        }

        // Called on the included binding on every pass, whether or not the mask matched.
        this.bindingComponent.e();
    }

    @Override
    public final boolean h() {
        boolean result = false;

        synchronized (this) {
            // This binding's own pending bits answer first; otherwise the included binding
            // decides.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.bindingComponent.h()) {
            result = true;
        }

        return result;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 4 marks the initial pass, which the 6 mask in d() picks up.
            this.dirtyFlags = 4L;
        }

        this.bindingComponent.i();

        n();
    }

    @Override
    public final boolean l(int id, int field, Object o) {
        if (id != 0) {
            return false;
        }

        TextBaseBinding bindings$Object = (TextBaseBinding) o;

        if (field != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 1 is set only for changes reported on id 0, field 0.
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public final void o(v_2 owner) {
        super.o(owner);

        this.bindingComponent.o(owner);
    }

    @Override
    public final boolean p(int id, @Nullable Object o) {
        boolean result = true;

        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == id) {
            // Cast Object to proper data type.
            Element.VideoElement videoElement = (Element.VideoElement) o;

            // Update object and dirtyFlags field.
            this.videoElement = videoElement;

            synchronized (this) {
                // Bit 2 lies inside the 6 mask, so the next pass redraws the divider.
                this.dirtyFlags |= 2L;
            }

            this.b(2);

            n();
        } else {
            result = false;
        }

        return result;
    }
}
