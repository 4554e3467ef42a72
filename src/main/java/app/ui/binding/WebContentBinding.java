/*
 * Abstract data binding base that holds an image, a text view and a WebView, with no local
 * observable fields reserved (the 0 passed to ViewDataBinding).
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;

    public final MaterialTextView textView;

    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebContentBinding(Object obj, View view, ImageView imageView, MaterialTextView textView, WebView webView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }
}
