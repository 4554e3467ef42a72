/*
 * Abstract binding for a summary screen built from cards, headings, expandable sections, a scroll
 * container, an icon and many text values, plus a ThemeViewModel variable. The constructor copies
 * each mapped view a subclass passes into a final field, in parameter order, with several fields
 * named differently from the parameters that fill them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeSummaryBinding extends ViewDataBinding {
    public static final int NONE;
    // variables
    public ThemeViewModel themeViewModel;
    public final MaterialCardView headerCard;
    public final MaterialTextView headerTitle;
    public final MaterialTextView headerSubtitle;
    public final MaterialButton actionButton;
    public final MaterialTextView labelOne;
    public final MaterialCardView cardTwo;
    public final MaterialTextView developerSettings;
    public final MaterialTextView valueThree;
    public final MaterialCardView cardThree;
    public final ConstraintLayout feedbackExpandableLayout;
    public final MaterialTextView feedbackHeading;
    public final MaterialTextView secondaryLabel;
    public final MaterialTextView tertiaryLabel;
    public final ConstraintLayout moreInformationExpandableLayout;
    public final MaterialTextView moreInformationHeading;
    public final NestedScrollView scrollContainer;
    public final MaterialTextView extraLabel;
    public final MaterialCardView detailCard;
    public final MaterialTextView noteLabel;
    public final MaterialTextView footerLabel;
    public final MaterialCardView footerCard;
    public final ImageView iconView;
    public final MaterialTextView schoolName;
    public final MaterialTextView schoolRole;
    public final MaterialTextView dateValue;
    public final MaterialTextView timeValue;
    public final MaterialTextView statusValue;
    public final MaterialTextView subtotalValue;
    public final MaterialTextView totalValue;
    public final MaterialTextView remarksValue;

    static {
        NONE = 0;
    }

    /**
     * Parameter position is what matters to a subclass: each argument lands in the field at the
     * same position, whatever the names say.
     */
    public ThemeSummaryBinding(Object _bindingComponent, View _root,
        MaterialCardView headerCard, MaterialTextView headerTitle,
        MaterialTextView headerSubtitle, MaterialButton actionButton,
        MaterialTextView labelOne, MaterialCardView cardTwo, MaterialTextView valueTwo,
        MaterialTextView valueThree, MaterialCardView cardThree, ConstraintLayout feedbackExpandableLayout,
        MaterialTextView primaryLabel, MaterialTextView secondaryLabel,
        MaterialTextView tertiaryLabel, ConstraintLayout moreInformationExpandableLayout,
        MaterialTextView detailLabel, NestedScrollView scrollContainer,
        MaterialTextView extraLabel, MaterialCardView detailCard, MaterialTextView noteLabel,
        MaterialTextView footerLabel, MaterialCardView footerCard, ImageView iconView,
        MaterialTextView titleValue, MaterialTextView amountValue, MaterialTextView dateValue,
        MaterialTextView timeValue, MaterialTextView statusValue, MaterialTextView subtotalValue,
        MaterialTextView totalValue, MaterialTextView remarksValue) {
        // One observable local field is reserved, so a subclass can register a single observed
        // value at index 0.
        super(_bindingComponent, _root, 1);
        this.headerCard = headerCard;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.cardTwo = cardTwo;
        // The view passed as valueTwo is exposed as developerSettings.
        this.developerSettings = valueTwo;
        this.valueThree = valueThree;
        this.cardThree = cardThree;
        this.feedbackExpandableLayout = feedbackExpandableLayout;
        // The view passed as primaryLabel is exposed as feedbackHeading.
        this.feedbackHeading = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.moreInformationExpandableLayout = moreInformationExpandableLayout;
        // The view passed as detailLabel is exposed as moreInformationHeading.
        this.moreInformationHeading = detailLabel;
        this.scrollContainer = scrollContainer;
        this.extraLabel = extraLabel;
        this.detailCard = detailCard;
        this.noteLabel = noteLabel;
        this.footerLabel = footerLabel;
        this.footerCard = footerCard;
        this.iconView = iconView;
        // The views passed as titleValue and amountValue are exposed as schoolName and schoolRole.
        this.schoolName = titleValue;
        this.schoolRole = amountValue;
        this.dateValue = dateValue;
        this.timeValue = timeValue;
        this.statusValue = statusValue;
        this.subtotalValue = subtotalValue;
        this.totalValue = totalValue;
        this.remarksValue = remarksValue;
    }
}
