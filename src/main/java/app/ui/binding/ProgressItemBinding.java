package app.ui.binding;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for a progress row: a nested DividerBinding plus a title, icon, action button,
 * progress bar, status text and retry button. Every field is set once in the constructor.
 */
public final class ProgressItemBinding implements androidx.viewbinding.ViewBinding {

    public final DividerBinding divider;

    public final MaterialTextView titleView;

    public final ImageView icon;

    public final MaterialButton actionButton;

    public final LinearProgressIndicator progress;

    public final MaterialTextView statusView;

    public final MaterialButton retryButton;

    public ProgressItemBinding(DividerBinding divider, MaterialTextView titleView, ImageView icon, MaterialButton actionButton, LinearProgressIndicator progress, MaterialTextView statusView, MaterialButton retryButton) {
        this.divider = divider;
        this.titleView = titleView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.progress = progress;
        this.statusView = statusView;
        this.retryButton = retryButton;
    }


    @Override
    public MaterialTextView getRoot() {
        return titleView;
    }
}
