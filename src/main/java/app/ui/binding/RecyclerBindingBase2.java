package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class holding a single RecyclerView. sDefaultIndex is always 0.
 */
public abstract class RecyclerBindingBase2 extends h3.h_2 {

    public static final int sDefaultIndex;

    public final RecyclerView recyclerView;

    static {
        sDefaultIndex = 0;
    }

    public RecyclerBindingBase2(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }
}
