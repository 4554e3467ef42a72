/*
 * View binding for a layout holding a heading, an icon, a status text, a progress indicator, two
 * buttons and an included divider. bind looks up each child by id once and stores it, so callers
 * reach the views through the fields without searching the tree again. getRoot returns the view
 * passed to bind.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressItemBinding implements androidx.viewbinding.ViewBinding {

    private final View rootView;

    public final DividerBinding divider;

    public final MaterialTextView heading;

    public final ImageView icon;

    public final MaterialButton yesBtn;

    public final LinearProgressIndicator progressBar;

    public final MaterialTextView text;

    public final MaterialButton noBtn;

    /**
     * Arguments are stored by position under other names: titleView becomes heading, actionButton
     * becomes yesBtn, progress becomes progressBar, statusView becomes text and retryButton
     * becomes noBtn.
     */
    public ProgressItemBinding(View rootView, DividerBinding divider, MaterialTextView titleView, ImageView icon, MaterialButton actionButton, LinearProgressIndicator progress, MaterialTextView statusView, MaterialButton retryButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.heading = titleView;
        this.icon = icon;
        this.yesBtn = actionButton;
        this.progressBar = progress;
        this.text = statusView;
        this.noBtn = retryButton;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of a fragment_flow_action_chart layout found under rootView by their ids. */
    public static ProgressItemBinding bind(View rootView) {
        // The view found with the divider id is passed to DividerBinding.bind. That method
        // searches its children for a view with the same id and throws NullPointerException if
        // there is none. The other lookups are stored as found, so a view absent from the layout
        // leaves its field null.
        return new ProgressItemBinding(rootView,
                DividerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.divider)),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.heading),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.yesBtn),
                (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progressBar),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.text),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.noBtn));
    }
}
