/*
 * Abstract data-binding base holding a ThemeViewModel variable and twelve views from a profile
 * content layout, with one observable local field declared to the library. Subclasses pass the
 * views in, and the constructor stores each under a field whose name can differ from its
 * parameter.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileContentBindingBase extends ViewDataBinding {
  public static final int layoutVariant;

  /**
   * Public and mutable so a subclass can replace it. It is null until assigned.
   */
  public ThemeViewModel viewModel;

  public final MaterialCardView primaryCard;

  public final MaterialTextView accountInformationHeading;

  public final MaterialButton actionButton;

  public final MaterialTextView subtitle;

  public final MaterialCardView secondaryCard;

  public final MaterialCardView tertiaryCard;

  public final MaterialTextView moreInformationHeading;

  public final MaterialTextView privacyPolicy;

  public final MaterialTextView suggestion;

  public final MaterialTextView technicalSupport;

  public final MaterialTextView termsAndConditions;

  public final MaterialTextView label1;

  public ProfileContentBindingBase(final Object bindingComponent, final View root,
      final MaterialCardView primaryCard, final MaterialTextView heading,
      final MaterialButton actionButton, final MaterialTextView subtitle,
      final MaterialCardView secondaryCard, final MaterialCardView tertiaryCard,
      final MaterialTextView label1, final MaterialTextView label2, final MaterialTextView label3,
      final MaterialTextView label4, final MaterialTextView label5, final MaterialTextView label6) {
    // The 1 reserves one observable local field slot in ViewDataBinding for a subclass to
    // register.
    super(bindingComponent, root, 1);
    this.primaryCard = primaryCard;
    // Parameters map by position: heading becomes accountInformationHeading, and label1 through
    // label6 land on moreInformationHeading, privacyPolicy, suggestion, technicalSupport,
    // termsAndConditions and the field label1. Callers must pass the views in that order.
    this.accountInformationHeading = heading;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
    this.moreInformationHeading = label1;
    this.privacyPolicy = label2;
    this.suggestion = label3;
    this.technicalSupport = label4;
    this.termsAndConditions = label5;
    this.label1 = label6;
  }

  static {
    layoutVariant = 0;
  }
}
