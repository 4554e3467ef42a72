/*
 * Gives typed access to the six chips of the result chip group; bind takes an already inflated
 * group and looks each chip up by id, and getRoot returns that group.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of layout_result_chips.
 */
public final class ChipsBinding implements ViewBinding {
    private final ChipGroup rootView;
    public final Chip recentChip;
    public final Chip courseChip;
    public final Chip highestScoreChip;
    public final Chip roleChip;
    public final Chip schoolNameChip;
    public final Chip certifiedChip;

    private ChipsBinding(ChipGroup rootView, Chip recentChip, Chip courseChip, Chip highestScoreChip, Chip roleChip, Chip schoolNameChip, Chip certifiedChip) {
        this.rootView = rootView;
        this.recentChip = recentChip;
        this.courseChip = courseChip;
        this.highestScoreChip = highestScoreChip;
        this.roleChip = roleChip;
        this.schoolNameChip = schoolNameChip;
        this.certifiedChip = certifiedChip;
    }

    @Override
    public ChipGroup getRoot() {
        return rootView;
    }

    /** Finds the views under rootView by their ids. */
    public static ChipsBinding bind(View rootView) {
        // bind is the only way to build this binding, so the caller supplies a view already
        // inflated from the layout; its root must be a ChipGroup or the cast throws, and any chip
        // id not found leaves that field null.
        return new ChipsBinding((ChipGroup) rootView,
                (Chip) ViewBindings.findChildViewById(rootView, R.id.recentChip),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.courseChip),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.highestScoreChip),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.roleChip),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.schoolNameChip),
                (Chip) ViewBindings.findChildViewById(rootView, R.id.certifiedChip));
    }
}
