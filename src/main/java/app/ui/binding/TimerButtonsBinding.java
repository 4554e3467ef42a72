/*
 * Abstract data binding for a timer panel: a root layout, start and stop buttons and a timer text,
 * with slots for a theme view model and a timer view model. It reserves one observed field slot
 * and leaves the binding logic to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import com.zalmeno.ss.galnorio.TimerViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class TimerButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout rootLayout;

    public final MaterialButton startButton;

    public final MaterialButton stopButton;

    public final MaterialTextView timerText;

    /**
     * Both view models are plain, non-final fields and are null until assigned.
     */
    public ThemeViewModel themeViewModel;
    public TimerViewModel timerViewModel;

    public TimerButtonsBinding(Object obj,
                               View view,
                               ConstraintLayout rootLayout,
                               MaterialButton startButton,
                               MaterialButton stopButton,
                               MaterialTextView timerText
    ) {
        // One slot, so a subclass can observe a single value with local field ID 0.
        super(obj, view, 1);
        this.rootLayout = rootLayout;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.timerText = timerText;
    }
}
