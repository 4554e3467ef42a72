/*
 * Binds a news screen whose header holds a category card and three date-filter buttons, and
 * forwards their clicks to a NewsViewModel. The constructor maps twelve views, some by layout tag
 * and some by id, builds one ClickListener per clickable view and requests a full refresh. The
 * only data-driven step is attaching those listeners, which executeBindings does when the
 * full-refresh bit 0x4 is set. Bit 0x2, set when the view model changes, leaves the views
 * untouched, because each click reads the current view model itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.news.NewsViewModel;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import com.zalmeno.ss.util.constants.DateFilter;

import callback.ClickListener;

public final class NewsBinding3 extends NewsBinding2 implements ClickListener.ClickHandler {
  /**
   * Maps ids to slots 5–11 of the twelve-entry bindings array; slots 0–4 are found through their
   * tags in the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.category_title, 6);
    sViewsWithIds.put(R.id.news_chip_group, 7);
    sViewsWithIds.put(R.id.rv_news_list, 8);
    sViewsWithIds.put(R.id.content_coming_image, 9);
    sViewsWithIds.put(R.id.content_coming_text, 10);
    sViewsWithIds.put(R.id.noResultsFound, 11);
  }

  public long mDirtyFlags = -1L;

  // listeners
    public final ClickListener monthClickListener;

    public final ClickListener yearClickListener;

    public final ClickListener cardClickListener;

    public final ClickListener weekClickListener;

  public NewsBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private NewsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialCardView) bindings[1]
        , (MaterialTextView) bindings[6]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[9]
        , (MaterialTextView) bindings[10]
        , (ConstraintLayout) bindings[7]
        , (MaterialTextView) bindings[11]
        , (RecyclerView) bindings[8]
        );
    // The divider slot holds an included layout and is bound only when mapBindings found it; the
    // resulting binding is not kept.
    if (bindings[5] != null) {
        DividerBinding.bind((View) bindings[5]);
    }
    this.categoriesCv.setTag(null);
    this.chipMonth.setTag(null);
    this.chipWeek.setTag(null);
    this.chipYear.setTag(null);
    this.headerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids 1 to 4 given to the listeners match the cases in onClick: card 1, week 2, month 3,
    // year 4.
    this.monthClickListener = new ClickListener(this, 3);

    this.yearClickListener = new ClickListener(this, 4);

    this.cardClickListener = new ClickListener(this, 1);

    this.weekClickListener = new ClickListener(this, 2);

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
        // Full-refresh bit; executeBindings attaches the click listeners only when this bit is
        // set.
        mDirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: setVariable(5, vm) after construction leaves flags at 4 | 2 = 6, so this pass
    // attaches the four listeners; a later setVariable(5, other) leaves only 2, and this pass
    // changes nothing, yet clicks still reach the new model through onClick.
    if ((dirtyFlags & 0x4L) != 0) {
        this.categoriesCv.setOnClickListener(cardClickListener);
        this.chipMonth.setOnClickListener(monthClickListener);
        this.chipWeek.setOnClickListener(weekClickListener);
        this.chipYear.setOnClickListener(yearClickListener);
    }
  }
  @Override
  public final void onClick(int sourceId) {
    // Each case reads viewModel at click time and ignores the click when none is set; an id
    // outside 1–4 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        NewsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCategoryActioned();
        }
        break;
      }
      case 2: {
        NewsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onFilterChanged(DateFilter.WEEK);
        }
        break;
      }
      case 3: {
        NewsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onFilterChanged(DateFilter.MONTH);
        }
        break;
      }
      case 4: {
        NewsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onFilterChanged(DateFilter.YEAR);
        }
        break;
      }
    }
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 3 must carry a ThemeViewModel or null for the cast to pass; id 5 stores the
      // NewsViewModel that onClick uses; any other id returns false.
      if (3 == variableId) {
          ThemeViewModel themeViewModel = (ThemeViewModel) variable;
      }
      else if (5 == variableId) {
          this.viewModel = (NewsViewModel) variable;
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(5);
          requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /** Binds a view inflated from R.layout.fragment_news, whose root carries the layout tag. */
  public static NewsBinding3 bind(View view) {
    return (NewsBinding3) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_news);
  }
}
