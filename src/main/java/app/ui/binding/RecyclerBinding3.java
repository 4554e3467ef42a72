/*
 * Abstract binding exposing a single recycler view; it has no bound variable and passes 0 tracked
 * local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
