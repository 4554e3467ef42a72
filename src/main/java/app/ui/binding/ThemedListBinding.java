/*
 * Abstract holder for a root layout, two buttons, a heading and a recycler. ButtonsBinding extends
 * it and fills viewModel from setVariable. It passes 1 as its observed local field count, the slot
 * ButtonsBinding uses for the theme StateFlow.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ThemedListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public ThemeViewModel viewModel;

  public final ConstraintLayout rootLayout;

  public final MaterialButton firstButton;

  public final MaterialTextView heading;

  public final MaterialButton secondButton;

  public final RecyclerView recyclerView;

  /**
   * headingText is stored as heading; the other arguments keep their names.
   */
  public ThemedListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      MaterialButton firstButton, MaterialTextView headingText, MaterialButton secondButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.heading = headingText;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
  }
}
