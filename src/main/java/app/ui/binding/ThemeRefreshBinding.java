/*
 * Abstract binding for a swipe-refresh layout holding a search field, its input layout and a
 * recycler view, plus the theme view model bound to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeRefreshBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  public ThemeViewModel mThemeViewModel;

  public final RecyclerView recyclerView;

  public final TextInputEditText searchBox;

  public final TextInputLayout searchLayout;

  public final SwipeRefreshLayout refreshLayout;

  static {
    INIT_MARKER = 0;
  }

  /**
   * searchInput fills searchBox; arguments go in the order list, input, input layout, refresh
   * layout.
   */
  public ThemeRefreshBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextInputEditText searchInput, TextInputLayout searchLayout,
      SwipeRefreshLayout refreshLayout) {
    // One local field is tracked for change notifications.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.searchBox = searchInput;
    this.searchLayout = searchLayout;
    this.refreshLayout = refreshLayout;
  }
}
