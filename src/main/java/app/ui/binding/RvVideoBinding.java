/*
 * Wraps an rv_video tree: a FrameLayout root holding one WebView, which bind looks up once by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_video.
 */
public final class RvVideoBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Typed as a WebView. The binding only stores it and loads no content into it.
     */
    public final WebView divider;

    private RvVideoBinding(FrameLayout rootView, WebView divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RvVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is created detached. parent only supplies layout params, unless attachToParent
        // adds the view.
        View root = inflater.inflate(R.layout.rv_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static RvVideoBinding bind(View rootView) {
        // The root must be a FrameLayout, or the cast throws.
        return new RvVideoBinding((FrameLayout) rootView,
                (WebView) ViewBindings.findChildViewById(rootView, R.id.divider));
    }
}
