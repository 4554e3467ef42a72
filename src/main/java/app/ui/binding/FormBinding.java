/*
 * Abstract holder for the views of a layout with a search field and its container, two chips, a
 * filter card with its text, a recycler, and a placeholder image with text. It passes 1 to
 * ViewDataBinding as its count of observed local fields and writes nothing to the views itself.
 * viewModel is public and not final, so it can be replaced after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public ThemeViewModel viewModel;

  public FormBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
      MaterialTextView titleText, RecyclerView recyclerView, MaterialCardView cardView,
      MaterialTextView subtitleText, ConstraintLayout rootLayout, Chip chipFirst,
      TextInputEditText inputEditText, TextInputLayout inputLayout, Chip chipSecond) {
    // Arguments are stored by position, not by name: iconImage becomes contentComingImage,
    // cardView becomes filterCv, inputEditText becomes searchBox and inputLayout becomes
    // searchContainer.
    super(_bindingComponent, _root, 1);
    this.contentComingImage = iconImage;
    this.contentComingText = titleText;
    this.directoryRecycler = recyclerView;
    this.filterCv = cardView;
    this.filterName = subtitleText;
    this.rootLayout = rootLayout;
    this.chipFirst = chipFirst;
    this.searchBox = inputEditText;
    this.searchContainer = inputLayout;
    this.chipSecond = chipSecond;
  }
  public final AppCompatImageView contentComingImage;
  public final MaterialTextView contentComingText;
  public final RecyclerView directoryRecycler;
  public final MaterialCardView filterCv;
  public final MaterialTextView filterName;
  public final ConstraintLayout rootLayout;
  public final Chip chipFirst;
  public final TextInputEditText searchBox;
  public final TextInputLayout searchContainer;
  public final Chip chipSecond;
}
