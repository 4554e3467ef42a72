/*
 * View binding for a sheet layout with a title, an exit button and a list. bind finds each of them
 * by id and keeps them as fields, so callers avoid repeated lookups. getRoot returns the view
 * handed to bind.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SectionBinding implements androidx.viewbinding.ViewBinding {

    private final View rootView;

    public final MaterialTextView actionFilterTitle;

    public final MaterialButton exitBtn;

    public final RecyclerView filterRv;

    /**
     * Arguments are stored under other names: sectionTitle goes into actionFilterTitle,
     * actionButton into exitBtn and itemList into filterRv.
     */
    public SectionBinding(View rootView, MaterialTextView sectionTitle, MaterialButton actionButton, RecyclerView itemList) {
        this.rootView = rootView;
        this.actionFilterTitle = sectionTitle;
        this.exitBtn = actionButton;
        this.filterRv = itemList;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of a fragment_filter_contact_bottom_action_sheet layout found under rootView by their ids. */
    public static SectionBinding bind(View rootView) {
        // The lookups are stored as found without a null check, so a view absent from the layout
        // leaves its field null instead of throwing.
        return new SectionBinding(rootView,
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.actionFilterTitle),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.exitBtn),
                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.filterRv));
    }
}
