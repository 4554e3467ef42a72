/*
 * Declares the view references for a course pager screen: a ViewPager2, next and previous image
 * buttons, a page list and a tab layout. A concrete subclass maps the inflated views and passes
 * them to the constructor, which keeps them in final fields. The static bind attaches a binding to
 * an already inflated root using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoursePagerBinding extends ViewDataBinding {
    public static final int NONE;
    public final ViewPager2 pager;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final RecyclerView coursePagesList;
    public final TabLayout tabLayout;

    static {
        NONE = 0;
    }

    public CoursePagerBinding(Object _bindingComponent, View _root,
        ViewPager2 pager, ImageView nextButton, ImageView previousButton,
        RecyclerView coursePagesList, TabLayout tabLayout) {
        // Zero observable local fields are reserved, so nothing in this layout is watched for
        // changes and subclasses have no field registrations to serve.
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.coursePagesList = coursePagesList;
        this.tabLayout = tabLayout;
    }

    /** Binds a view inflated from R.layout.fragment_course_tablet, whose root carries the layout tag. */
    public static CoursePagerBinding bind(View view) {
        return (CoursePagerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_course_tablet);
    }
}
