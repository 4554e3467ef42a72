/*
 * Binds a layout made of a root ConstraintLayout and one WebView. On rebinds that follow
 * invalidateAll, it applies BindingAdapters.disableTouch to the WebView. The constructor finds
 * both views through their binding tags, so no id map is needed. It then clears the WebView's tag,
 * tags the root with this binding and schedules the first rebind. setVariable recognises id 3 as a
 * ThemeViewModel but sets no dirty bit.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding extends WebViewBindingBase2 {
    public WebViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views carry binding tags, so the id map is null and the array holds 2 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (WebView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The WebView's lookup tag is cleared once it is found, leaving its tag null.
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is the only bit set in this class, by invalidateAll. For example, flags of 2 give
        // 2 & 2 = 2, so disableTouch runs once per invalidateAll.
        long dirtyFlags$2 = dirtyFlags & 2L;

        if (dirtyFlags$2 != 0) {
            BindingAdapters.disableTouch(this.webView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result = false;

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the flag executeBindings masks, so each call here leads to disableTouch on
            // the next pass.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object o) {
        boolean result = true;

        // Returns true for id 3 and false otherwise; the value is only cast, so no rebind follows.
        if (3 == id) {
            // Cast Object to proper data type.
            com.zalmeno.ss.theme.viewmodel.ThemeViewModel viewModel = (ThemeViewModel) o;
        } else {
            result = false;
        }

        return result;
    }

    /** Binds a view inflated from R.layout.fragment_twitter, whose root carries the layout tag. */
    public static WebViewBinding bind(View view) {
        // The library checks that the view's tag matches fragment_twitter before returning a
        // binding of this type.
        return (WebViewBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_twitter);
    }
}
