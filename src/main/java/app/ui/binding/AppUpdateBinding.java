/*
 * Holds the view references and the view-model variable for an app-update screen layout; a
 * concrete subclass fills them through this constructor and supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.app_update.viewmodels.AppUpdateViewModel;

public abstract class AppUpdateBinding extends ViewDataBinding {
  // variables
  public AppUpdateViewModel mviewModel;

  // views
  public final MaterialTextView titleView;
  public final MaterialButton updateButton;
  public final ImageView iconView;

  public AppUpdateBinding(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialButton updateButton, ImageView iconView) {
    // The 1 tells ViewDataBinding to reserve one slot for an observed field.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.updateButton = updateButton;
    this.iconView = iconView;
  }
}
