/*
 * Binds a survey list layout, a recycler plus a placeholder image and text, without bound
 * expressions. The constructor maps the views and passes them to ImageTextListBinding. setVariable
 * accepts variable id 3 but keeps nothing, onFieldChange reports no change, and executeBindings
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SurveyListBinding extends ImageTextListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are found by id; slot 0 is the root ConstraintLayout, whose tag the constructor
    // clears.
    sViewsWithIds.put(R.id.surveyListRecycler, 1);
    sViewsWithIds.put(R.id.content_coming_image, 2);
    sViewsWithIds.put(R.id.content_coming_text, 3);
  }

  public long dirtyFlags = -1;

  // The layout's views are mapped once and handed to the private constructor.
  public SurveyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SurveyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: the image is slot 2, the text slot 3, then the
    // recycler slot 1.
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3], (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // After construction 0x2 is the only bit, and it only keeps hasPendingBindings true until
      // the next pass.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for id 3 but stores nothing and requests no rebind. A value that is not a
    // ThemeViewModel fails the cast.
    if (3 == variableId) {
      ThemeViewModel viewModel = (ThemeViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /** Binds a view inflated from R.layout.fragment_survey_list, whose root carries the layout tag. */
  public static SurveyListBinding bind(View view) {
    return (SurveyListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_survey_list);
  }
}
