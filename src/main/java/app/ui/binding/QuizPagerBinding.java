/*
 * Abstract data-binding base exposing a worm dots indicator, a ViewPager2, a refresh button and
 * the root constraint layout of a quiz screen; no local observable fields are reserved.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class QuizPagerBinding extends ViewDataBinding {

    public static final int NONE;
    public final WormDotsIndicator dotsIndicator;
    public final ViewPager2 quizPager;
    public final FloatingActionButton refreshQuestions;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order: the root layout comes second and the
     * refresh button last.
     */
    public QuizPagerBinding(Object bindingComponent, View root, WormDotsIndicator dotsIndicator, ConstraintLayout rootLayout, ViewPager2 quizPager, FloatingActionButton refreshButton) {
        super(bindingComponent, root, 0);
        this.dotsIndicator = dotsIndicator;
        this.rootLayout = rootLayout;
        this.quizPager = quizPager;
        this.refreshQuestions = refreshButton;
    }
}
