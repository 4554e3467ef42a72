/*
 * Abstract data-binding base for a result card. It exposes a certificate button, a logo, date,
 * heading, course heading and score texts, a circular progress bar, a retake text, two cards and
 * the root layout, plus a theme view model that subclasses set and bind. One local observable
 * field is reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import me.tankery.lib.circularseekbar.CircularSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class ResultCardBinding extends ViewDataBinding {

    public static final int NONE;
    public final MaterialButton certificateBtn;
    public final ImageView cpdLogo;
    public final MaterialTextView date;
    public final MaterialCardView mainCv;
    public final MaterialTextView heading;
    public final MaterialTextView headingCourse;
    public final CircularSeekBar progressBar;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView secondCard;
    public final MaterialTextView score;
    /**
     * Not final: it is assigned through setVariable and is null until then.
     */
    public ThemeViewModel themeViewModel;

    public final MaterialTextView retakeTestButton;

    static {
        NONE = 0;
    }

    /**
     * The parameter order does not follow the field order: firstCard becomes mainCv, retake
     * becomes retakeTestButton and button becomes certificateBtn.
     */
    public ResultCardBinding(Object bindingComponent, View root, MaterialButton button, ImageView cpdLogo, MaterialTextView date, MaterialTextView heading, MaterialTextView headingCourse, ConstraintLayout rootLayout, MaterialCardView firstCard, MaterialCardView secondCard, CircularSeekBar progressBar,  MaterialTextView retake, MaterialTextView score) {
        super(bindingComponent, root, 1);
        this.certificateBtn = button;
        this.cpdLogo = cpdLogo;
        this.date = date;
        this.heading = heading;
        this.headingCourse = headingCourse;
        this.rootLayout = rootLayout;
        this.mainCv = firstCard;
        this.secondCard = secondCard;
        this.progressBar = progressBar;
        this.retakeTestButton = retake;
        this.score = score;
    }
}
