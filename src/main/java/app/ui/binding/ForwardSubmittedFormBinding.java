/*
 * Abstract binding for the fragment_forward_submitted_form layout, holding its text input, its
 * recycler view and the view model bound to them; bind attaches it to a view already inflated from
 * that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalmeno.ss.submitted_forms.viewmodels.ForwardSubmittedFormViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ForwardSubmittedFormBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  /**
   * View model bound to the layout; it starts out null.
   */
  public ForwardSubmittedFormViewModel mViewModel;

  public final TextInputEditText formInput;

  public final RecyclerView formList;

  static {
    INIT_MARKER = 0;
  }

  public ForwardSubmittedFormBinding(Object _bindingComponent, View _root,
      TextInputEditText formInput, RecyclerView formList) {
    // One local field is tracked for change notifications.
    super(_bindingComponent, _root, 1);
    this.formInput = formInput;
    this.formList = formList;
  }

    /** Binds a view inflated from R.layout.fragment_forward_submitted_form, whose root carries the layout tag. */
    public static ForwardSubmittedFormBinding bind(View view) {
        // Looks the binding up through the default DataBindingComponent and this layout id.
        return (ForwardSubmittedFormBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_forward_submitted_form);
    }
}
