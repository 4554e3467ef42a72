package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h3.h_2;

/**
 * Abstract holder for a single RecyclerView. The superclass receives 0.
 */
public abstract class RecyclerBinding3 extends h_2 {
  public final RecyclerView recyclerView;

  public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
