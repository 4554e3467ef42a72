package app.ui.binding;

import android.webkit.WebView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view holder with no binding logic. Every field is final and stored exactly as passed.
 */
public final class WebProgressBinding implements ViewBinding {
  public final DividerBinding includedBinding;

  public final MaterialTextView titleText;

  public final LinearProgressIndicator progressIndicator;

  public final MaterialButton retryButton;

  public final MaterialTextView messageText;

  public final WebView webView;

  public final MaterialButton closeButton;

  public WebProgressBinding(DividerBinding includedBinding,
      MaterialTextView titleText,
      LinearProgressIndicator progressIndicator,
      MaterialButton retryButton, MaterialTextView messageText,
      WebView webView, MaterialButton closeButton) {
    this.includedBinding = includedBinding;
    this.titleText = titleText;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.webView = webView;
    this.closeButton = closeButton;
  }

  @Override
  public MaterialTextView getRoot() {
    return titleText;
  }
}
