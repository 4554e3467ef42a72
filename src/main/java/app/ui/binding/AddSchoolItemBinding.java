/*
 * Holds typed references to the views of the rv_logged_in_add_school row layout. inflate inflates
 * the layout without attaching it, looks up each required child by ID in a fixed order, and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first ID that was not found. getRoot returns rootView, which inflate fills with the same
 * card it stores as rootCard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSchoolItemBinding implements ViewBinding {

    /**
     * Several fields have broad types such as View and ViewGroup so that both constructors can
     * assign views of different concrete types.
     */
    public final View roleCard;

    public final View rootView;

    public final ViewGroup innerCard;

    public final MaterialCardView rootCard;

    public final ViewGroup iconCard;

    public final ImageView icon;

    public final MaterialTextView schoolNameText;

    public final MaterialTextView roleText;

    /**
     * Called by inflate, which passes the inflated root card both as rootCard and as rootView.
     */
    public AddSchoolItemBinding(
            MaterialCardView rootCard,
            ImageView icon,
            MaterialCardView iconCard,
            MaterialCardView innerCard,
            MaterialTextView roleText,
            MaterialCardView roleCard,
            MaterialCardView rootView,
            MaterialTextView schoolNameText) {
        this.rootCard = rootCard;
        this.icon = icon;
        this.iconCard = iconCard;
        this.innerCard = innerCard;
        this.roleText = roleText;
        this.roleCard = roleCard;
        this.rootView = rootView;
        this.schoolNameText = schoolNameText;
    }

    /**
     * Takes ConstraintLayout and ImageView instances where the other constructor takes cards;
     * inflate does not call it.
     */
    public AddSchoolItemBinding(
            ConstraintLayout iconCard,
            MaterialTextView roleText,
            ImageView icon,
            View rootView,
            ImageView roleCard,
            MaterialCardView rootCard,
            ConstraintLayout innerCard,
            MaterialTextView schoolNameText) {
        this.iconCard = iconCard;
        this.roleText = roleText;
        this.icon = icon;
        this.rootView = rootView;
        this.roleCard = roleCard;
        this.rootCard = rootCard;
        this.innerCard = innerCard;
        this.schoolNameText = schoolNameText;
    }

    public static AddSchoolItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the row detached; the parent only supplies layout parameters and the caller
        // attaches the view itself.
        View root = inflater.inflate(R.layout.rv_logged_in_add_school, parent, false);

        // Holds the ID most recently looked up, so once a lookup returns null it names the missing
        // view for the error message.
        int id;
        // Each lookup is nested in the previous one's null check, so the first null skips every
        // remaining lookup and leaves the block, reaching the throw below.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                id = R.id.iconCv;
                MaterialCardView iconCard = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (iconCard != null) {
                    id = R.id.inner_school_card_view;
                    MaterialCardView innerCard = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                    if (innerCard != null) {
                        id = R.id.role;
                        MaterialTextView roleText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                        if (roleText != null) {
                            id = R.id.roleCv;
                            MaterialCardView roleCard = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                            if (roleCard != null) {
                                // The inflated root is the outer card; if the layout's root is
                                // some other view type, this cast throws ClassCastException.
                                MaterialCardView rootCard = (MaterialCardView) root;
                                id = R.id.schoolName;
                                MaterialTextView schoolNameText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                if (schoolNameText != null) {
                                    // rootCard fills both the rootCard and the rootView
                                    // parameters.
                                    return new AddSchoolItemBinding(rootCard, icon, iconCard, innerCard,
                                            roleText, roleCard, rootCard, schoolNameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID into its resource name so the exception message is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
