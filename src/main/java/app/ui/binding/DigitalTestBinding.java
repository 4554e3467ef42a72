/*
 * Declares the views and the two view-model variables, theme and digital test, of a layout with a
 * start button and a test RecyclerView inside a content layout; a subclass supplies the binding
 * logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.digital_tests.viewmodels.DigitalTestViewModel;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

public abstract class DigitalTestBinding extends ViewDataBinding {
  // variables
  public ThemeViewModel mthemeViewModel;

  public DigitalTestViewModel mdigitalTestViewModel;

  // views
  public final MaterialButton startButton;
  public final ConstraintLayout contentLayout;
  public final RecyclerView testList;

  public DigitalTestBinding(Object _bindingComponent, View _root, MaterialButton startButton, ConstraintLayout contentLayout, RecyclerView testList) {
    // Reserves one observed-field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.startButton = startButton;
    this.contentLayout = contentLayout;
    this.testList = testList;
  }
}
