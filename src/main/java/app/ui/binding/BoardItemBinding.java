/*
 * Gives typed access to the views of one board list item: inflate creates the item from the
 * rv_board layout and hands its root to bind, which looks up each child by id and stores it in a
 * final field. A binding is built once per inflated view and its fields never change afterwards;
 * getRoot returns the card at the top of the item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_board.
 */
public final class BoardItemBinding implements ViewBinding {
    private final MaterialCardView rootView;
    /**
     * cardView holds the same object as rootView, because bind passes the root view for both; it
     * is public while rootView is reached only through getRoot.
     */
    public final MaterialCardView cardView;
    public final ConstraintLayout boardContainer;
    public final MaterialCardView innerCardView;
    public final MaterialCardView boardTagCv;
    public final ImageView icon;
    public final MaterialTextView titleText;
    public final MaterialTextView coachTitle;
    public final MaterialTextView dateText;
    public final MaterialTextView schoolName;
    /**
     * readBtn is looked up by the id read_btn, the one id here whose spelling differs from its
     * field name.
     */
    public final MaterialButton readBtn;
    public final MaterialButton settingsBtn;

    private BoardItemBinding(MaterialCardView rootView, MaterialCardView cardView, ConstraintLayout boardContainer, MaterialCardView innerCardView, MaterialCardView boardTagCv, ImageView icon, MaterialTextView titleText, MaterialTextView coachTitle, MaterialTextView dateText, MaterialTextView schoolName, MaterialButton readBtn, MaterialButton settingsBtn) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.boardContainer = boardContainer;
        this.innerCardView = innerCardView;
        this.boardTagCv = boardTagCv;
        this.icon = icon;
        this.titleText = titleText;
        this.coachTitle = coachTitle;
        this.dateText = dateText;
        this.schoolName = schoolName;
        this.readBtn = readBtn;
        this.settingsBtn = settingsBtn;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static BoardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that parent only supplies layout parameters;
        // attaching, when asked, is done by hand with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static BoardItemBinding bind(View rootView) {
        // The root is cast to MaterialCardView, so a layout whose root is another type fails here
        // with ClassCastException; a child id absent from the layout leaves its field null, since
        // findChildViewById returns null when nothing under the root matches.
        return new BoardItemBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.boardContainer),
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.innerCardView),
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.boardTagCv),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.titleText),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.coachTitle),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.dateText),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.schoolName),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.read_btn),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.settingsBtn));
    }
}
