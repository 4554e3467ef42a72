/*
 * Abstract data binding for a popup with a list of elements, a start button, a dismiss floating
 * action button, a title, a divider and a Lottie progress animation. A subclass supplies the
 * binding logic and reads the popup view model from viewState.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import popup.PopupViewModel;

public abstract class LottieFabBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final LottieAnimationView progressRing;

    public final MaterialButton startButton;

    public final FloatingActionButton popupDismissFab;

    public final View popupDivider;

    public final MaterialTextView popupTitle;

    /**
     * Not final and null until assigned.
     */
    public PopupViewModel viewState;
    public final RecyclerView elementsList;

    public LottieFabBinding(Object obj, View view, RecyclerView recyclerView, MaterialButton materialButton, FloatingActionButton floatingActionButton, View view2, MaterialTextView materialTextView, LottieAnimationView lottieAnimationView) {
        // Reserves two observable field slots, so a subclass may observe up to two values, with
        // local field IDs 0 and 1.
        super(obj, view, 2);
        this.elementsList = recyclerView;
        this.startButton = materialButton;
        this.popupDismissFab = floatingActionButton;
        this.popupDivider = view2;
        this.popupTitle = materialTextView;
        this.progressRing = lottieAnimationView;
    }
}
