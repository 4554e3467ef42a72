package app.ui.callback;

import android.widget.CompoundButton;

/**
 * The checked-change listener that data binding generates for an expression such as
 * onCheckedChanged="@{(v, checked) -> element.onCheckChanged(checked)}": a change of the button's
 * state calls the binding's handler, which runs the expression.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;

    public CheckedChangeListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener.onCheckedChanged(buttonView, isChecked);
    }

    /** Implemented by the binding: runs the checked-change expression. */
    public interface Listener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
