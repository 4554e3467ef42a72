/*
 * Base data binding for a themed card with true and false answer buttons, a Lottie animation and a
 * title, plus a mutable ThemeViewModel field for subclasses.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Theme binding.
 */
public abstract class AbstractThemeBinding extends ViewDataBinding {

  public static final int NONE;

  public ThemeViewModel viewModel;

  public final MaterialButton answerTrue;

  public final MaterialButton answerFalse;

  public final LottieAnimationView animation;

  public final MaterialTextView titleText;

  public final MaterialCardView card;

  static {
    NONE = 0;
  }

  public AbstractThemeBinding(final Object bindingComponent, final View root,
      final MaterialButton primaryButton,
      final MaterialButton secondaryButton,
      final LottieAnimationView animation, final MaterialTextView titleText,
      final MaterialCardView card) {
    // One local observable field is reserved, enough for a subclass to register one observed
    // source under local id 0.
    super(bindingComponent, root, 1);
    // primaryButton is stored as answerTrue and secondaryButton as answerFalse, so the argument
    // order decides which button stands for which answer.
    this.answerTrue = primaryButton;
    this.answerFalse = secondaryButton;
    this.animation = animation;
    this.titleText = titleText;
    this.card = card;
  }
}
