package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a list and a button. The constructor takes the list before the button, the reverse of the
 * field order.
 */
public final class RecyclerButtonPair implements androidx.viewbinding.ViewBinding {

    private final View rootView;
    public final MaterialButton button;
    public final RecyclerView recyclerView;

    public RecyclerButtonPair(View rootView, RecyclerView recyclerView, MaterialButton button) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of a fragment_news_bottom_action_sheet layout found under rootView by their ids. */
    public static RecyclerButtonPair bind(View rootView) {
        return new RecyclerButtonPair(rootView,
                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button));
    }
}
