/*
 * Abstract binding for a time range row: a title, start and end titles, and start and end buttons,
 * plus the Element.TimeRangeElement variable a subclass binds to them.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import androidx.databinding.ViewDataBinding;

public abstract class TimeRangeBinding extends ViewDataBinding {
    // variables
    public Element.TimeRangeElement timeRange;
    public final MaterialTextView endTitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView startTitleView;
    public final MaterialButton endButton;
    public final MaterialButton startButton;

    public TimeRangeBinding(Object _bindingComponent, View _root,
        MaterialTextView endTitleView, MaterialTextView titleView, MaterialTextView startTitleView,
        MaterialButton endButton, MaterialButton startButton) {
        // Two observable local fields are reserved; TimeRangeItemBinding uses index 0 for the
        // start-time flow and index 1 for the end-time flow.
        super(_bindingComponent, _root, 2);
        this.endTitleView = endTitleView;
        this.titleView = titleView;
        this.startTitleView = startTitleView;
        this.endButton = endButton;
        this.startButton = startButton;
    }
}
