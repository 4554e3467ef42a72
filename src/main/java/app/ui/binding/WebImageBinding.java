/*
 * View binding for the fragment_course layout that pairs a web view with a default image view;
 * bind looks both up by id under the given root.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class WebImageBinding implements ViewBinding {
  private final View rootView;

  public final WebView courseWebView;

  public final ImageView defaultImg;

  public WebImageBinding(View rootView, WebView webView, ImageView imageView) {
    this.rootView = rootView;
    this.courseWebView = webView;
    this.defaultImg = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

    /** Binds the views of a fragment_course layout found under rootView by their ids. */
    public static WebImageBinding bind(View rootView) {
        // findChildViewById returns null when no child has the id, so either field can be null if
        // the layout lacks that view.
        return new WebImageBinding(rootView,
                (WebView) ViewBindings.findChildViewById(rootView, R.id.courseWebView),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.defaultImg));
    }
}
