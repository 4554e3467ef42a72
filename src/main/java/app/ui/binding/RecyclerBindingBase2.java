/*
 * Abstract data-binding base exposing one RecyclerView, with no observable field slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int sDefaultIndex;

    public final RecyclerView recyclerView;

    static {
        sDefaultIndex = 0;
    }

    public RecyclerBindingBase2(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
