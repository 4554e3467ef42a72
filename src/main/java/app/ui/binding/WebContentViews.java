/*
 * Plain view binding with no observed data or dirty tracking. bind looks up two buttons, a
 * container and a WebView by id, and getRoot returns the container.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class WebContentViews implements ViewBinding {
  public final MaterialButton btnAccept;

  public final MaterialButton btnDecline;

  public final ConstraintLayout mainContainer;

  public final WebView webView;

  public WebContentViews(MaterialButton firstButton, MaterialButton secondButton,
      ConstraintLayout rootLayout, WebView webView) {
    this.btnAccept = firstButton;
    this.btnDecline = secondButton;
    this.mainContainer = rootLayout;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return mainContainer;
  }

    /** Binds the views of a fragment_webview_terms layout found at or under rootView by their ids. */
    public static WebContentViews bind(View rootView) {
        // The container is found with findViewById, which also matches rootView itself, while the
        // other three are searched beneath rootView. Nothing here checks the results, so a missing
        // id leaves that field null.
        return new WebContentViews(
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAccept),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnDecline),
                (ConstraintLayout) rootView.findViewById(R.id.mainContainer),
                (WebView) ViewBindings.findChildViewById(rootView, R.id.webView));
    }
}
