package callback;

import android.view.View;

/**
 * The click listener that data binding generates for an expression such as onClick="@{() -> vm.act()}": a click
 * calls the binding's handler with the source id the listener was made with, and the handler runs the expression.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId);
    }

    /** Implemented by the binding: runs the click expression of the view with this source id. */
    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
