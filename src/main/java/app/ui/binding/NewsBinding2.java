/*
 * Base data binding for a news screen: a category card with three period buttons, a header, a
 * content-coming image and text, a no-results text and the news list. It also carries a mutable
 * NewsViewModel field. It observes no fields, as the zero count shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.news.NewsViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * News binding.
 */
public abstract class NewsBinding2 extends ViewDataBinding {

  public static final int NONE;

  /**
   * Null until set; subclasses read it when binding.
   */
  public NewsViewModel viewModel;

  public final MaterialCardView categoriesCv;

  public final MaterialTextView titleText;

  public final MaterialButton chipMonth;

  public final MaterialButton chipWeek;

  public final MaterialButton chipYear;

  public final ConstraintLayout headerLayout;

  public final AppCompatImageView contentComingImage;

  public final MaterialTextView contentComingText;

  public final ConstraintLayout newsChipGroup;

  public final MaterialTextView noResultsFound;

  public final RecyclerView newsList;

  static {
    NONE = 0;
  }

  public NewsBinding2(final Object bindingComponent, final View root,
      final MaterialCardView card, final MaterialTextView titleText,
      final MaterialButton firstButton, final MaterialButton secondButton,
      final MaterialButton thirdButton, final ConstraintLayout headerLayout,
      final AppCompatImageView imageView, final MaterialTextView subtitleText,
      final ConstraintLayout contentLayout, final MaterialTextView bodyText,
      final RecyclerView newsList) {
    super(bindingComponent, root, 0);
    // Parameter names differ from the fields they fill: card becomes categoriesCv, and the three
    // buttons become chipMonth, chipWeek and chipYear in that order. imageView and subtitleText
    // fill the content-coming views, contentLayout fills newsChipGroup and bodyText fills
    // noResultsFound.
    this.categoriesCv = card;
    this.titleText = titleText;
    this.chipMonth = firstButton;
    this.chipWeek = secondButton;
    this.chipYear = thirdButton;
    this.headerLayout = headerLayout;
    this.contentComingImage = imageView;
    this.contentComingText = subtitleText;
    this.newsChipGroup = contentLayout;
    this.noResultsFound = bodyText;
    this.newsList = newsList;
  }
}
