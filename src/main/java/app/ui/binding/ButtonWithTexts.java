package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a button with title and subtitle texts. Both text parameters share a type, so swapping
 * them still compiles.
 */
public final class ButtonWithTexts implements androidx.viewbinding.ViewBinding {

    public final MaterialButton button;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public ButtonWithTexts(MaterialButton button, MaterialTextView titleText, MaterialTextView subtitleText) {
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public MaterialButton getRoot() {
        return button;
    }
}
