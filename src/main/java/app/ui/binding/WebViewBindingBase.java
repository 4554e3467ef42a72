/*
 * Abstract data-binding base holding a WebView, an included text binding and a mutable
 * VideoElement variable for subclasses to set, with one observable local field declared to the
 * library.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import com.zalmeno.ss.core.elements.model.Element;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
  public Element.VideoElement videoElement;

  public final TextBaseBinding includedBinding;

  public final WebView webView;

  public WebViewBindingBase(final Object bindingComponent, final View root,
      final TextBaseBinding includedBinding, final WebView webView) {
    super(bindingComponent, root, 1);
    this.includedBinding = includedBinding;
    this.webView = webView;
  }
}
