package app.ui.binding;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder for three buttons fixed at construction. It has no variables and no root view
 * field.
 */
public final class ThreeButtonsBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public ThreeButtonsBinding(MaterialButton materialButton,
                               MaterialButton materialButton2,
                               MaterialButton materialButton3) {
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
    }

    @Override
    public MaterialButton getRoot() {
        return firstButton;
    }
}
