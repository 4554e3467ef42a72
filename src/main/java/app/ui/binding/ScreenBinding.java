/*
 * Keeps twenty-six view references as final fields, set once in the constructor, and one
 * ThemeViewModel field that starts null. It passes 1 to ViewDataBinding as its count of observed
 * local fields and writes nothing to the views itself. Toolbar buttons are ImageButtons, gaps are
 * Space views, and both dividers are plain Views, so any view type can fill those slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * View references for a collapsing-toolbar screen. Subclasses supply the dirty tracking and
 * implement setThemeViewModel.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * Not final, unlike the views. It is replaced through setThemeViewModel.
   */
  public ThemeViewModel viewModel;

  public final MaterialCardView actionsCard;

  public final ImageButton alertsButton;

  public final AppBarLayout appBar;

  public final MaterialButton backTitle;

  public final View bottomDivider;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageButton homeButton;

  public final ConstraintLayout imageContainer;

  public final AppCompatImageView imageFull;

  public final AppCompatImageView imageHalf;

  public final AppCompatImageView imageIcon;

  public final LottieAnimationView lottieAnimation;

  public final ConstraintLayout contentLayout;

  public final MaterialCardView mainLoadingAnimation;

  public final AppCompatImageView onboardingImageHeader;

  public final ImageButton profileButton;

  public final ImageButton searchButton;

  public final Space spacer1;

  public final Space spacer2;

  public final Space spacer3;

  public final View textDivider;

  public final MaterialTextView toolbarOrganisationName;

  public final Space toolbarSpacer;

  public final MaterialTextView subtitleText;

  public final MaterialTextView captionText;

  /**
   * Arguments are stored by position, not by name, so callers must follow this order. backButton
   * becomes alertsButton, actionButton becomes backTitle, menuButton becomes homeButton, and the
   * contentLayout argument becomes imageContainer. footerLayout becomes the contentLayout field,
   * footerCard becomes mainLoadingAnimation, footerImage becomes onboardingImageHeader,
   * shareButton becomes profileButton, favoriteButton becomes searchButton and titleText becomes
   * toolbarOrganisationName.
   */
  public ScreenBinding(Object _bindingComponent, View _root, MaterialCardView cardMain,
      ImageButton backButton, AppBarLayout appBarLayout, MaterialButton actionButton, View divider,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      ImageButton menuButton, ConstraintLayout contentLayout, AppCompatImageView leadingImage,
      AppCompatImageView trailingImage, AppCompatImageView badgeImage,
      LottieAnimationView lottieAnimation, ConstraintLayout footerLayout,
      MaterialCardView footerCard, AppCompatImageView footerImage, ImageButton shareButton,
      ImageButton favoriteButton, Space spaceTop, Space spaceMiddle, Space spaceBottom,
      View separator, MaterialTextView titleText, Space spaceTitle, MaterialTextView subtitleText,
      MaterialTextView captionText) {
    // 1 is the number of observed local fields an implementation may register.
    super(_bindingComponent, _root, 1);
    this.actionsCard = cardMain;
    this.alertsButton = backButton;
    this.appBar = appBarLayout;
    this.backTitle = actionButton;
    this.bottomDivider = divider;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.homeButton = menuButton;
    this.imageContainer = contentLayout;
    this.imageFull = leadingImage;
    this.imageHalf = trailingImage;
    this.imageIcon = badgeImage;
    this.lottieAnimation = lottieAnimation;
    // The contentLayout field receives footerLayout here, while the contentLayout parameter was
    // stored in imageContainer above.
    this.contentLayout = footerLayout;
    this.mainLoadingAnimation = footerCard;
    this.onboardingImageHeader = footerImage;
    this.profileButton = shareButton;
    this.searchButton = favoriteButton;
    this.spacer1 = spaceTop;
    this.spacer2 = spaceMiddle;
    this.spacer3 = spaceBottom;
    this.textDivider = separator;
    this.toolbarOrganisationName = titleText;
    this.toolbarSpacer = spaceTitle;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * The only abstract member; viewModel stays null until an implementation assigns it.
   */
  public abstract void setThemeViewModel(ThemeViewModel model);
}
