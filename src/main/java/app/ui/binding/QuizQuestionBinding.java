/*
 * Binds a true/false quiz question layout, shaping the two answer buttons and the card with corner
 * radii taken from the current theme. The theme arrives as a StateFlow on a ThemeViewModel.
 * executeBindings reads it, registers the flow as observed field 0 and applies its values, while
 * onFieldChange turns each emission into a rebind. Dirty bits are 0x1 for a theme emission, 0x2
 * for a new view model and 0x4 for a full refresh, and any one of them reruns the whole update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class QuizQuestionBinding extends AbstractThemeBinding {
  /**
   * Maps ids to slots 4–8 of the nine-entry bindings array; slots 0–3, which hold the root, the
   * card and the answer buttons, are found through tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.quizAnswerCv, 4);
    sViewsWithIds.put(R.id.questionAnimation, 5);
    sViewsWithIds.put(R.id.questionTitle, 6);
    sViewsWithIds.put(R.id.divider2, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  public long mDirtyFlags = -1L;

  public QuizQuestionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private QuizQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (LottieAnimationView) bindings[5]
        , (MaterialTextView) bindings[6]
        , (MaterialCardView) bindings[1]
        );
    this.answerTrue.setTag(null);
    this.answerFalse.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the theme StateFlow registered in executeBindings.
            return onChangeViewModelThemeState((StateFlow<Theme>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelThemeState(StateFlow<Theme> viewModelThemeState, int fieldId) {
    // A fieldId of 0 means the whole value changed; setting bit 0x1 and returning true makes
    // ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ThemeViewModel viewModel = this.viewModel;
    int viewModelThemeCardCornerRadius = 0;
    int viewModelThemeButtonCornerRadius = 0;
    StateFlow<Theme> viewModelThemeState = null;
    Theme viewModelThemeValue = null;
    ComponentStyle viewModelThemeCompCard = null;
    ComponentStyle viewModelThemeCompButton = null;

    // Each pass recomputes both radii from scratch, and a null anywhere in the chain from view
    // model to component style leaves that radius at 0.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.themeState
                viewModelThemeState = viewModel.themeState;
            }
        // Re-pointing field 0 here keeps the observed flow in step with the current view model; a
        // null flow drops the old registration, and the flow is only collected while a
        // LifecycleOwner is set.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelThemeState);

            if (viewModelThemeState != null) {
                // read viewModel.themeState.getValue()
                viewModelThemeValue = viewModelThemeState.getValue();
            }

            if (viewModelThemeValue != null) {
                viewModelThemeCompCard = viewModelThemeValue.getComponentStyle(ComponentType.CARD);
                viewModelThemeCompButton = viewModelThemeValue.getComponentStyle(ComponentType.BUTTON);
            }

            if (viewModelThemeCompCard != null) {
                viewModelThemeCardCornerRadius = viewModelThemeCompCard.cornerRadius;
            }

            if (viewModelThemeCompButton != null) {
                viewModelThemeButtonCornerRadius = viewModelThemeCompButton.cornerRadius;
            }
    }
    // Example: a theme whose button style has a cornerRadius of 8 and whose card style has 16
    // gives both answer buttons 8 and the card 16; with no view model, all three get 0.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setButtonCornerRadius(this.answerTrue, viewModelThemeButtonCornerRadius);
        BindingAdapters.setButtonCornerRadius(this.answerFalse, viewModelThemeButtonCornerRadius);
        BindingAdapters.setCardCornerRadius(this.card, viewModelThemeCardCornerRadius);
    }
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Storing a new view model sets bit 0x2, so the next pass re-reads its themeState and
      // re-registers the flow.
      if (3 == variableId) {
          this.viewModel = (ThemeViewModel) variable;
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(3);
          requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /** Binds a view inflated from R.layout.fragment_quiz_question, whose root carries the layout tag. */
  public static QuizQuestionBinding bind(View view) {
    return (QuizQuestionBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_quiz_question);
  }
}
