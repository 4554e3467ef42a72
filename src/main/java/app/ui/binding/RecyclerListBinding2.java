/*
 * View binding for a layout holding a RecyclerView with the id rvList. inflate builds it from
 * rv_list_parent and requires that child to exist, while bind wraps an existing view and accepts a
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmeno.ss.scotland.R;

public final class RecyclerListBinding2 implements ViewBinding {
  public final View rootView;

  public final View rvList;

  public RecyclerListBinding2(View rootView, View rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RecyclerListBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent only supplies layout parameters here; attaching is left to the three-argument
    // overload.
    View root = inflater.inflate(R.layout.rv_list_parent, parent, false);
    RecyclerView rvList = ViewBindings.findChildViewById(root, R.id.rvList);
    // A missing rvList fails at once with the view's resource name instead of leaving a null
    // field.
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.rvList)));
    }
    // The root of rv_list_parent must be a ConstraintLayout, or this cast throws.
    return new RecyclerListBinding2((ConstraintLayout) root, rvList);
  }

  /** Inflates rv_list_parent as inflate(inflater, parent) does, and adds it to parent when attachToParent. */
  public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    RecyclerListBinding2 binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  /** Binds a list row whose rvList is the root itself (rv_staff) or a view under it (rv_list_parent). */
  public static RecyclerListBinding2 bind(View rootView) {
    // Unlike inflate, this path does no null check, so rvList is null when neither the root nor
    // any child has that id.
    return new RecyclerListBinding2(rootView, rootView.getId() == R.id.rvList ? rootView
        : ViewBindings.findChildViewById(rootView, R.id.rvList));
  }
}
