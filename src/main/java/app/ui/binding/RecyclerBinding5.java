/*
 * Abstract data binding base that only holds a RecyclerView and reserves no local observable
 * fields (the 0 passed to ViewDataBinding).
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding5(Object obj, View view, RecyclerView rv) {
        super(obj, view, 0);
        this.recyclerView = rv;
    }
}
