package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base that holds a single RecyclerView, set once by the subclass constructor.
 */
public abstract class RecyclerBinding5 extends h3.h_2 {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding5(Object obj, View view, RecyclerView rv) {
        super(0, view, obj);
        this.recyclerView = rv;
    }
}
