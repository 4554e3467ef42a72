/*
 * Concrete binding for the quiz layout. mapBindings locates the pager, dots indicator and refresh
 * button by id, and the constructor hands them with the root to the base class and tags the root
 * with this binding. No expressions are bound, so executeBindings only clears the dirty flags, and
 * setVariable accepts id 3 cast to ThemeViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import androidx.databinding.DataBindingComponent;

public final class QuizPagerBindingImpl extends QuizPagerBinding {

    /**
     * Lists indices 1 to 3; index 0, the root, is not listed.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public QuizPagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots cover the root and the three listed views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, QuizPagerBindingImpl.viewsWithIds));
    }

    private QuizPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the inflated root, so the rootLayout field and the binding's root refer to the
        // same layout.
        super(bindingComponent, view, ((WormDotsIndicator) bindings[2]), ((ConstraintLayout) bindings[0]), ((ViewPager2) bindings[1]), ((FloatingActionButton) bindings[3]));

        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value leaves hasPendingBindings true until executeBindings resets it.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if(3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) variable;
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never make this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        QuizPagerBindingImpl.viewsWithIds.put(R.id.quizViewPager, 1);
        QuizPagerBindingImpl.viewsWithIds.put(R.id.dots_indicator, 2);
        QuizPagerBindingImpl.viewsWithIds.put(R.id.refreshQuestions, 3);
    }

    /** Binds a view inflated from R.layout.fragment_quiz, whose root carries the layout tag. */
    public static QuizPagerBindingImpl bind(View view) {
        return (QuizPagerBindingImpl) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_quiz);
    }
}
