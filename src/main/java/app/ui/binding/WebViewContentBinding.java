/*
 * Declares the WebView, the included navbar binding and the theme view-model variable of a web
 * page layout; a subclass does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

public abstract class WebViewContentBinding extends ViewDataBinding {
  // variables
  public ThemeViewModel mviewModel;

  // views
  public final WebView webView;
  public final NavbarBinding navbarBinding;

  public WebViewContentBinding(Object _bindingComponent, View _root, WebView webView, NavbarBinding navbarBinding) {
    // Reserves one observed-field slot.
    super(_bindingComponent, _root, 1);
    this.webView = webView;
    this.navbarBinding = navbarBinding;
  }
}
