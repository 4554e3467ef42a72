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
 * implement setViewModel.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * Not final, unlike the views. It is replaced through setViewModel.
   */
  public ThemeViewModel viewModel;

  public final MaterialCardView cardMain;

  public final ImageButton backButton;

  public final AppBarLayout appBarLayout;

  public final MaterialButton actionButton;

  public final View divider;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageButton menuButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView leadingImage;

  public final AppCompatImageView trailingImage;

  public final AppCompatImageView badgeImage;

  public final LottieAnimationView lottieAnimation;

  public final ConstraintLayout footerLayout;

  public final MaterialCardView footerCard;

  public final AppCompatImageView footerImage;

  public final ImageButton shareButton;

  public final ImageButton favoriteButton;

  public final Space spaceTop;

  public final Space spaceMiddle;

  public final Space spaceBottom;

  public final View separator;

  public final MaterialTextView titleText;

  public final Space spaceTitle;

  public final MaterialTextView subtitleText;

  public final MaterialTextView captionText;

  /**
   * Several parameters share a type: four ImageButtons, four Spaces, four AppCompatImageViews and
   * three MaterialTextViews. A swapped argument compiles without error, so callers must keep this
   * order.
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
    // The count of 1 matches the themed bindings, while LayoutBinding passes 0.
    super(_bindingComponent, _root, 1);
    this.cardMain = cardMain;
    this.backButton = backButton;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.divider = divider;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.menuButton = menuButton;
    this.contentLayout = contentLayout;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.badgeImage = badgeImage;
    this.lottieAnimation = lottieAnimation;
    this.footerLayout = footerLayout;
    this.footerCard = footerCard;
    this.footerImage = footerImage;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.spaceTop = spaceTop;
    this.spaceMiddle = spaceMiddle;
    this.spaceBottom = spaceBottom;
    this.separator = separator;
    this.titleText = titleText;
    this.spaceTitle = spaceTitle;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * Implementations store the model and are expected to request a rebind.
   */
  public abstract void setViewModel(ThemeViewModel model);
}
