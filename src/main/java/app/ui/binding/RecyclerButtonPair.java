package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a list and a button. The constructor takes the list first, the reverse of the field order.
 */
public final class RecyclerButtonPair implements androidx.viewbinding.ViewBinding {

    public final MaterialButton button;
    public final RecyclerView recyclerView;

    public RecyclerButtonPair(RecyclerView recyclerView, MaterialButton button) {
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public MaterialButton getRoot() {
        return button;
    }
}
