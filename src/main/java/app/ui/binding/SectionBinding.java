package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for a section's title, action button and item list. Every field is set once in the
 * constructor.
 */
public final class SectionBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialTextView sectionTitle;

    public final MaterialButton actionButton;

    public final RecyclerView itemList;

    public SectionBinding(MaterialTextView sectionTitle, MaterialButton actionButton, RecyclerView itemList) {
        this.sectionTitle = sectionTitle;
        this.actionButton = actionButton;
        this.itemList = itemList;
    }


    @Override
    public MaterialTextView getRoot() {
        return sectionTitle;
    }
}
