package callback;

import android.widget.NumberPicker;

/**
 * The value-change listener that data binding generates for a NumberPicker expression: a new
 * value calls the binding's handler with the source id the listener was made with.
 */
public final class ValueChangeCallback implements NumberPicker.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public ValueChangeCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        mListener.onClick(mSourceId);
    }

    /** Implemented by the binding: runs the expression of the picker with this source id. */
    public interface Listener {
        void onClick(int sourceId);
    }
}
