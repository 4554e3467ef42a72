/*
 * Base data binding for a results screen, holding the sort chips, the results and empty-state
 * cards, the results list and the name and greeting texts. It also carries a mutable viewModel
 * field that subclasses read when binding. The view fields are fixed at construction and never
 * reassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.digital_tests.viewmodels.DigitalResultsViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Digital results binding.
 */
public abstract class AbstractDigitalResultsBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * Set only through a subclass's setVariable and null until then, so code that reads it must
   * allow for null.
   */
  public DigitalResultsViewModel viewModel;

  public final Chip cpdChip;

  public final Chip courseNameChip;

  public final MaterialCardView resultsCard;

  public final Chip scoreChip;

  public final Chip submissionTimeChip;

  public final Chip roleNameChip;

  public final Chip organisationNameChip;

  public final MaterialCardView emptyStateCard;

  public final RecyclerView resultsList;

  public final MaterialTextView nameText;

  public final MaterialTextView greetingText;

  static {
    NONE = 0;
  }

  public AbstractDigitalResultsBinding(final Object bindingComponent, final View root,
      final Chip cpdChip, final Chip courseNameChip,
      final MaterialCardView resultsCard, final Chip scoreChip,
      final Chip submissionTimeChip, final Chip roleNameChip,
      final Chip organisationNameChip, final MaterialCardView emptyStateCard,
      final RecyclerView resultsList, final MaterialTextView nameText,
      final MaterialTextView greetingText) {
    // Two local observable fields are reserved, so a subclass can register up to two observed
    // sources under local ids 0 and 1.
    super(bindingComponent, root, 2);
    this.cpdChip = cpdChip;
    this.courseNameChip = courseNameChip;
    this.resultsCard = resultsCard;
    this.scoreChip = scoreChip;
    this.submissionTimeChip = submissionTimeChip;
    this.roleNameChip = roleNameChip;
    this.organisationNameChip = organisationNameChip;
    this.emptyStateCard = emptyStateCard;
    this.resultsList = resultsList;
    this.nameText = nameText;
    this.greetingText = greetingText;
  }
}
