/*
 * Declares the image view, a root ConstraintLayout and the ImageData variable of an image layout;
 * a subclass does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.ss.core.elements.model.ImageData;

public abstract class ImageDataBinding extends ViewDataBinding {
  // variables
  public ImageData mimageData;

  // views
  public final ImageView imageView;
  public final ConstraintLayout rootLayout;

  public ImageDataBinding(Object _bindingComponent, View _root, ImageView imageView, ConstraintLayout rootLayout) {
    // The 0 means no observed-field slots are reserved, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }
}
