package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import h3.h_2;

/**
 * Holds a time range element plus the title and button views of a start/end row.
 */
public abstract class TimeRangeBinding extends h_2 {
    // variables
    public Element.TimeRangeElement timeRange;
    public final MaterialTextView endTitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView startTitleView;
    public final MaterialButton endButton;
    public final MaterialButton startButton;

    /**
     * Three text views share a type, and so do the two buttons. Subclasses must pass them in this
     * exact order, because a swap still compiles.
     */
    public TimeRangeBinding(Object _bindingComponent, View _root,
        MaterialTextView endTitleView, MaterialTextView titleView, MaterialTextView startTitleView,
        MaterialButton endButton, MaterialButton startButton) {
        super(2, _root, _bindingComponent);
        this.endTitleView = endTitleView;
        this.titleView = titleView;
        this.startTitleView = startTitleView;
        this.endButton = endButton;
        this.startButton = startButton;
    }
}
