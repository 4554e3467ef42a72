package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import com.google.android.material.button.MaterialButton;

/**
 * Plain holder for three buttons and the layout's root view, fixed at construction. It has no
 * variables.
 */
public final class ThreeButtonsBinding implements androidx.viewbinding.ViewBinding {

    private final View rootView;

    public final MaterialButton enterCode;

    public final MaterialButton scanQrCode;

    public final MaterialButton exitBtn;

    public ThreeButtonsBinding(View rootView, MaterialButton materialButton,
                               MaterialButton materialButton2,
                               MaterialButton materialButton3) {
        this.rootView = rootView;
        this.enterCode = materialButton;
        this.scanQrCode = materialButton2;
        this.exitBtn = materialButton3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of a fragment_join_notice_board_bottom_action_sheet layout found under rootView by their ids. */
    public static ThreeButtonsBinding bind(View rootView) {
        return new ThreeButtonsBinding(rootView,
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.enterCode),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.scanQrCode),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.exitBtn));
    }
}
