package com.zalmeno.ss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/** The views of rv_course_group, looked up by id as a view binding does. */
public final class RvCourseGroupBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView tileCard;

    @NonNull
    public final ImageView tileIcon;

    @NonNull
    public final MaterialTextView courseName;

    private RvCourseGroupBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView tileCard, @NonNull ImageView tileIcon, @NonNull MaterialTextView courseName) {
        this.rootView = rootView;
        this.tileCard = tileCard;
        this.tileIcon = tileIcon;
        this.courseName = courseName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCourseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_course_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCourseGroupBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.tileIcon;
            ImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
            if (tileIcon == null) {
                break missingId;
            }
            id = R.id.courseName;
            MaterialTextView courseName = ViewBindings.findChildViewById(rootView, id);
            if (courseName == null) {
                break missingId;
            }
            return new RvCourseGroupBinding((MaterialCardView) rootView, (MaterialCardView) rootView, tileIcon, courseName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
