/*
 * Wraps two list-row layouts in one view-binding type: a message row and a course-page row. Each
 * static inflate method inflates its layout without attaching it and looks up every required child
 * by id. If a child is absent, it throws a NullPointerException naming that id; otherwise it
 * passes the views to the matching constructor. The two constructors map different view types onto
 * the same five fields, so what a field holds depends on which method built the binding. The
 * getters read those fields under course-page names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoursePageItemBinding implements ViewBinding {
    /**
     * This is a ConstraintLayout for message rows and the outer MaterialCardView for course-page
     * rows.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Holds the message_more_options button for message rows and the child_cv card for course-page
     * rows.
     */
    @Nullable
    public final View secondaryView;

    /**
     * Declared as View because it holds a MaterialTextView for message rows and an ImageView for
     * course-page rows.
     */
    @NonNull
    public final View contentView;

    @Nullable
    public final MaterialTextView textView;

    /**
     * Used by inflateCoursePage, which passes the same root card as both cardView and rootView.
     */
    public CoursePageItemBinding(
            @NonNull MaterialCardView cardView,
            @NonNull MaterialCardView rootView,
            @NonNull ImageView contentView,
            @NonNull MaterialTextView textView,
            @NonNull MaterialCardView secondaryView
    ) {
        this.cardView = cardView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.textView = textView;
        this.secondaryView = secondaryView;
    }

    /**
     * Used by inflateMessageText. Its parameters come in a different order from the other
     * constructor, so a call must match them by type and position.
     */
    public CoursePageItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView textView,
            @NonNull MaterialCardView cardView,
            @NonNull MaterialButton secondaryView,
            @NonNull MaterialTextView contentView
    ) {
        this.rootView = rootView;

        this.cardView = cardView;
        this.contentView = contentView;
        this.textView = textView;
        this.secondaryView = secondaryView;
    }

    @NonNull
    public static CoursePageItemBinding inflateMessageText(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        // attachToParent is false, so parent only supplies layout params; attaching is left to the
        // caller or to inflate.
        View root = inflater.inflate(R.layout.rv_message_text, parent, false);

        // i is reused for each lookup so the error message names whichever id was missing at that
        // step.
        int i = R.id.dateText;

        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(root, i);
        if (textView == null) {
            // Thrown before any binding is built, so a layout missing any of the four ids never
            // yields a partly filled binding.
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(i)
            );
        }

        i = R.id.message_card;

        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, i);
        if (cardView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(i)
            );
        }

        i = R.id.message_more_options;

        MaterialButton secondaryView = (MaterialButton) ViewBindings.findChildViewById(root, i);
        if (secondaryView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(i)
            );
        }

        i = R.id.messageText;

        MaterialTextView contentView = (MaterialTextView) ViewBindings.findChildViewById(root, i);
        if (contentView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(i)
            );
        }

        // The cast requires rv_message_text's root to be a ConstraintLayout; any other root type
        // fails here with ClassCastException.
        return new CoursePageItemBinding(
                (ConstraintLayout) root,
                textView,
                cardView,
                secondaryView,
                contentView
        );
    }

    @NonNull
    public static CoursePageItemBinding inflateCoursePage(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        // parent may be null; the inflated root then gets no layout params from a parent.
        View root = inflater.inflate(R.layout.rv_course_page, parent, false);

        int i = R.id.child_cv;

        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, i);
        if (cardView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(i)
            );
        }

        i = R.id.pageIcon;

        ImageView contentView = (ImageView) ViewBindings.findChildViewById(root, i);
        if (contentView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(i)
            );
        }

        i = R.id.pageName;

        // Lookups run in the order child_cv, pageIcon, pageName, and the first absent id stops the
        // method.
        MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(root, i);
        if (messageText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(i)
            );
        }

        // The root card fills both rootView and cardView, while the inner child_cv card goes to
        // secondaryView.
        return new CoursePageItemBinding(
                (MaterialCardView) root,
                (MaterialCardView) root,
                contentView,
                messageText,
                cardView
        );
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /** The course-page row's outer card (rv_course_page's root), under the name its adapters read. */
    public MaterialCardView getTileCv() {
        return cardView;
    }

    /** The course-page row's name text (pageName). */
    public MaterialTextView getPageName() {
        return textView;
    }

    /** The course-page row's icon (pageIcon). */
    public ImageView getPageIcon() {
        // Only valid on bindings built by inflateCoursePage; on a message row contentView is a
        // MaterialTextView and the cast throws ClassCastException.
        return (ImageView) contentView;
    }

    /** Inflates rv_message_text as inflateMessageText does, and adds it to parent when attachToParent. */
    public static CoursePageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateMessageText never attaches, so the root is added at most once here; when
        // attachToParent is true, parent must be non-null.
        CoursePageItemBinding binding = inflateMessageText(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
