/*
 * Abstract data-binding holder for a layout with four Material buttons and a ThemeViewModel field
 * the layout binds to.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeButtonsBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int sDefaultIndex;

    public final MaterialButton fourthButton;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public ThemeViewModel viewModel;

    static {
        sDefaultIndex = 0;
    }

    public ThemeButtonsBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4) {
        // One observable field slot; the buttons are assigned first to fourth in argument order.
        super(obj, view, 1);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
    }
}
