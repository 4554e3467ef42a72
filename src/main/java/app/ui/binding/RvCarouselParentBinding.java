package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for the root, the tab layout and its pager. It has no dirty flags or binding logic.
 */
public final class RvCarouselParentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 rvCarousel;

    /**
     * The pager comes before the tab layout here, the reverse of the field order.
     */
    public RvCarouselParentBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.rvCarousel = viewPager2;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates rv_carousel_parent into parent (attached when attachToParent) and binds its views. */
    public static RvCarouselParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_carousel_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of a rv_carousel_parent layout found under rootView by their ids. */
    public static RvCarouselParentBinding bind(View rootView) {
        return new RvCarouselParentBinding(
                (ConstraintLayout) rootView,
                (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.rvCarousel),
                (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout));
    }
}
