/*
 * Keeps the single WebView of a web-view layout as a final field. The constructor sets it once and
 * passes DEFAULT_INDEX, 0, as the observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("FieldCanBeLocal")
public abstract class WebViewBindingBase2 extends ViewDataBinding {
    // region Fields.

    public final WebView webView;

    public static final int DEFAULT_INDEX = 0;

    // endregion
    public WebViewBindingBase2(Object bindingComponent, @NonNull View root, WebView webView) {
        super(bindingComponent, root, DEFAULT_INDEX);

        this.webView = webView;
    }
}
