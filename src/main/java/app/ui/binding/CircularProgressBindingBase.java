/*
 * Holds the views of a layout with a circular seek bar, an icon, two cards, several text views and
 * an action button. The constructor fills each view field once, and subclasses bind them from
 * there. Zero is passed as the observed-field count, so this level registers no listeners. The
 * progressTimer field is the only non-final member, and the constructor does not set it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.valnetor.model.Result;
import androidx.databinding.ViewDataBinding;
import me.tankery.lib.circularseekbar.CircularSeekBar;

@SuppressWarnings("FieldCanBeLocal")
public abstract class CircularProgressBindingBase extends ViewDataBinding {
    // region Fields.

    public final ImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialCardView progressCard;
    public final CircularSeekBar circularSeekBar;
    public final MaterialTextView timeText;
    public final MaterialTextView labelText;
    public final MaterialCardView valueCard;
    public final MaterialTextView subtitleText;
    public final MaterialTextView valueText;
    public final MaterialTextView countText;

    /**
     * The constructor never assigns this, so it stays null until a subclass or caller sets it.
     */
    public Result progressTimer;

    public final MaterialButton actionButton;

    // endregion
    public CircularProgressBindingBase(Object bindingComponent, @NonNull View root, ImageView iconView, MaterialTextView titleText, MaterialCardView progressCard, CircularSeekBar circularSeekBar, MaterialTextView timeText, MaterialTextView labelText, MaterialCardView valueCard, MaterialTextView subtitleText, MaterialTextView valueText, MaterialTextView countText, MaterialButton actionButton) {
        // The third argument is how many observable fields the binding can register listeners for;
        // 0 means none here.
        super(bindingComponent, root, 0);

        this.iconView = iconView;
        this.titleText = titleText;
        this.progressCard = progressCard;
        this.circularSeekBar = circularSeekBar;
        this.timeText = timeText;
        this.labelText = labelText;
        this.valueCard = valueCard;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = countText;
        this.actionButton = actionButton;
    }
}
