/*
 * View binding for a bottom sheet with one button and two text views, looked up by id under a
 * given root and exposed as public fields.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonWithTexts implements androidx.viewbinding.ViewBinding {

    private final View rootView;
    public final MaterialButton exitBtn;
    public final MaterialTextView openFiles;
    public final MaterialTextView openPhotos;

    /**
     * Parameters map to fields by position: button goes to exitBtn, titleText to openFiles and
     * subtitleText to openPhotos.
     */
    public ButtonWithTexts(View rootView, MaterialButton button, MaterialTextView titleText, MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.exitBtn = button;
        this.openFiles = titleText;
        this.openPhotos = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of a fragment_attach_file_bottom_action_sheet layout found under rootView by their ids. */
    public static ButtonWithTexts bind(View rootView) {
        // findChildViewById returns null for an id it cannot find, and no check is made here, so a
        // missing view leaves its field null.
        return new ButtonWithTexts(rootView,
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.exitBtn),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.openFiles),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.openPhotos));
    }
}
