package app.ui.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder of four views with no binding or dirty tracking. Each field is set once in the
 * constructor.
 */
public final class WebContentViews implements ViewBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final ConstraintLayout rootLayout;

  public final WebView webView;

  public WebContentViews(MaterialButton firstButton, MaterialButton secondButton,
      ConstraintLayout rootLayout, WebView webView) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
