package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a WebView and an ImageView. Both are final and stored as passed.
 */
public final class WebImageBinding implements ViewBinding {
  public final WebView courseWebView;

  public final ImageView defaultImg;

  public WebImageBinding(WebView webView, ImageView imageView) {
    this.courseWebView = webView;
    this.defaultImg = imageView;
  }

  @Override
  public WebView getRoot() {
    return courseWebView;
  }

    /** Binds the views of a fragment_course layout found under rootView by their ids. */
    public static WebImageBinding bind(View rootView) {
        return new WebImageBinding(
                (WebView) ViewBindings.findChildViewById(rootView, R.id.courseWebView),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.defaultImg));
    }
}
