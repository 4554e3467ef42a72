/*
 * View binding for the fragment_flow_website_chart layout: a title, a message, a progress bar, a
 * web view, two buttons and an included divider. bind finds each view by id under the root and
 * wraps the divider view in its own binding.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import android.webkit.WebView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class WebProgressBinding implements ViewBinding {
  private final View rootView;

  /**
   * Binding of the included divider layout, not the divider view itself.
   */
  public final DividerBinding divider;

  public final MaterialTextView titleText;

  public final LinearProgressIndicator progressBar;

  public final MaterialButton returnStartBtn;

  public final MaterialTextView messageText;

  public final WebView webView;

  public final MaterialButton whatsNextBtn;

  /**
   * Parameter names follow roles rather than fields: retryButton fills returnStartBtn and
   * closeButton fills whatsNextBtn, so arguments must come in this order.
   */
  public WebProgressBinding(View rootView, DividerBinding includedBinding,
      MaterialTextView titleText,
      LinearProgressIndicator progressIndicator,
      MaterialButton retryButton, MaterialTextView messageText,
      WebView webView, MaterialButton closeButton) {
    this.rootView = rootView;
    this.divider = includedBinding;
    this.titleText = titleText;
    this.progressBar = progressIndicator;
    this.returnStartBtn = retryButton;
    this.messageText = messageText;
    this.webView = webView;
    this.whatsNextBtn = closeButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

    /** Binds the views of a fragment_flow_website_chart layout found under rootView by their ids. */
    public static WebProgressBinding bind(View rootView) {
        // Views are looked up, not created; a missing id yields null, and the divider view is
        // passed to DividerBinding.bind instead of being kept as a plain view.
        return new WebProgressBinding(rootView,
                DividerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.divider)),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.titleText),
                (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progressBar),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.returnStartBtn),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.messageText),
                (WebView) ViewBindings.findChildViewById(rootView, R.id.webView),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.whatsNextBtn));
    }
}
