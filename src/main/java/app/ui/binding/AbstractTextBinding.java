package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.contacts.filter.Filter2;

/**
 * Text binding.
 */
public abstract class AbstractTextBinding extends h3.h_2 {

  /**
   * Public and mutable, and not set by this constructor.
   */
  public Filter2 model;

  public final MaterialTextView textView;

  public AbstractTextBinding(final Object bindingComponent, final View root,
      final MaterialTextView textView) {
    super(0, root, bindingComponent);
    this.textView = textView;
  }
}
