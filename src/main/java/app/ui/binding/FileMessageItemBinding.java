/*
 * Gives typed access to the views of one file message item: inflate creates it from
 * rv_file_message and passes the root to bind, which finds each child by id and fixes it in a
 * final field. getRoot returns the ConstraintLayout at the top of the item, which is not itself
 * one of the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_file_message.
 */
public final class FileMessageItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView materialCardView;
    public final ImageView fileTypeImage;
    public final MaterialTextView fileTypeTitle;
    public final MaterialTextView messageText;
    public final MaterialTextView dateText;
    public final ImageButton messageMoreOptions;

    private FileMessageItemBinding(ConstraintLayout rootView, MaterialCardView materialCardView, ImageView fileTypeImage, MaterialTextView fileTypeTitle, MaterialTextView messageText, MaterialTextView dateText, ImageButton messageMoreOptions) {
        this.rootView = rootView;
        this.materialCardView = materialCardView;
        this.fileTypeImage = fileTypeImage;
        this.fileTypeTitle = fileTypeTitle;
        this.messageText = messageText;
        this.dateText = dateText;
        this.messageMoreOptions = messageMoreOptions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FileMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters; addView
        // then attaches only when requested, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_file_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static FileMessageItemBinding bind(View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here, and each id not
        // found under the root leaves its field null; messageMoreOptions must be an ImageButton in
        // the layout for its cast to pass.
        return new FileMessageItemBinding((ConstraintLayout) rootView,
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.materialCardView),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.fileTypeImage),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.fileTypeTitle),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.messageText),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.dateText),
                (ImageButton) ViewBindings.findChildViewById(rootView, R.id.messageMoreOptions));
    }
}
