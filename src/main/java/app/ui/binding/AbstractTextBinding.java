/*
 * Base data binding for a single MaterialTextView, with a mutable Filter model field that
 * subclasses fill and read; the zero count means nothing is observed.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.contacts.filter.Filter;
import androidx.databinding.ViewDataBinding;

/**
 * Text binding.
 */
public abstract class AbstractTextBinding extends ViewDataBinding {

  public Filter model;

  public final MaterialTextView textView;

  public AbstractTextBinding(final Object bindingComponent, final View root,
      final MaterialTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
