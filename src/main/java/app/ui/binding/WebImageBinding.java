package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a WebView and an ImageView. Both are final and stored as passed.
 */
public final class WebImageBinding implements ViewBinding {
  public final WebView webView;

  public final ImageView imageView;

  public WebImageBinding(WebView webView, ImageView imageView) {
    this.webView = webView;
    this.imageView = imageView;
  }

  @Override
  public WebView getRoot() {
    return webView;
  }
}
