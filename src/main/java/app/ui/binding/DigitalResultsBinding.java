/*
 * Binds the results screen to a DigitalResultsViewModel: six sort chips, a greeting and a name
 * text, and the results card, list and empty-state card. The view model's username and hasResults
 * state flows are observed under local ids 0 and 1. Each emission sets a dirty bit through
 * onFieldChange and requests a rebind. executeBindings reads and clears the bits, then updates
 * only the views whose inputs changed. Chip clicks return through onClick with the number their
 * ClickListener was built with, and each number maps to one sort order passed to the view model.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.digital_tests.data.ResultSort;
import com.zalmeno.ss.digital_tests.viewmodels.DigitalResultsViewModel;
import com.zalmeno.ss.scotland.R;

import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Digital results.
 */
public final class DigitalResultsBinding extends AbstractDigitalResultsBinding
    implements ClickListener.ClickHandler {

  /**
   * These ids fill slots 13 to 16 of the 17-slot bindings array; only slot 13, the divider, is
   * read afterwards.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.heading, 14);
    sViewsWithIds.put(R.id.testsChipGroup, 15);
    sViewsWithIds.put(R.id.headingNoResults, 16);
  }

  /**
   * Bit 1 marks a new username, bit 2 a new hasResults value, bit 4 a new view model and bit 8 a
   * full invalidation.
   */
  public long dirtyFlags = -1L;

  /**
   * Each listener forwards its clicks to onClick with the source number it was created with.
   */
  public final ClickListener cpdClickListener;
  public final ClickListener courseNameClickListener;
  public final ClickListener scoreClickListener;
  public final ClickListener roleClickListener;
  public final ClickListener submissionClickListener;
  public final ClickListener organisationClickListener;

  /**
   * Digital results.
   *
   * @param bindingComponent Binding component.
   * @param root Root.
   */
  public DigitalResultsBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapViews(bindingComponent, root));
  }

  private DigitalResultsBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root,
        (Chip) bindings[3],
        (Chip) bindings[4],
        (MaterialCardView) bindings[1],
        (Chip) bindings[5],
        (Chip) bindings[6],
        (Chip) bindings[7],
        (Chip) bindings[8],
        (MaterialCardView) bindings[10],
        (RecyclerView) bindings[9],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[12]);
    cpdChip.setTag(null);
    courseNameChip.setTag(null);
    resultsCard.setTag(null);
    scoreChip.setTag(null);
    submissionTimeChip.setTag(null);
    roleNameChip.setTag(null);
    organisationNameChip.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[11]).setTag(null);
    emptyStateCard.setTag(null);
    resultsList.setTag(null);
    nameText.setTag(null);
    greetingText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The numbers must match the cases in onClick: 1 cpd, 2 course name, 3 score, 4 submission
    // time, 5 role, 6 organisation.
    cpdClickListener = new ClickListener(this, 1);
    roleClickListener = new ClickListener(this, 5);
    scoreClickListener = new ClickListener(this, 3);
    submissionClickListener = new ClickListener(this, 4);
    organisationClickListener = new ClickListener(this, 6);
    courseNameClickListener = new ClickListener(this, 2);
    // Sets bit 8, so the first pass attaches the listeners and binds texts and visibility even
    // with no view model.
    invalidateAll();
  }

  private static Object[] mapViews(final DataBindingComponent bindingComponent,
      final View view) {
    final Object[] bindings = mapBindings(bindingComponent, view, 17,
        null, sViewsWithIds);
    // The divider is optional and is bound only when present.
    final Object obj = bindings[13];
    if (obj != null) {
      DividerBinding.bind((View) obj);
    }

    return bindings;
  }

  @Override
  public final void onClick(final int sourceId) {
    // With no view model a click is ignored; otherwise the chip's sort order is passed on. For
    // example, source 3 calls onSortChanged with SCORE. Unknown numbers do nothing.
    switch (sourceId) {
      case 1: {
        final DigitalResultsViewModel vm = this.viewModel;
        final boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
          vm.onSortChanged(ResultSort.IS_CPD);
        }
        break;
      }
      case 2: {
        final DigitalResultsViewModel vm = this.viewModel;
        final boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
          vm.onSortChanged(ResultSort.COURSE_NAME);
        }
        break;
      }
      case 3: {
        final DigitalResultsViewModel vm1 = this.viewModel;
        final boolean viewModelNotNull1 = vm1 != null;
        if (viewModelNotNull1) {
          vm1.onSortChanged(ResultSort.SCORE);
        }
        break;
      }
      case 4: {
        final DigitalResultsViewModel vm1 = this.viewModel;
        final boolean viewModelNotNull1 = vm1 != null;
        if (viewModelNotNull1) {
          vm1.onSortChanged(ResultSort.SUBMISSION_TIME);
        }
        break;
      }
      case 5: {
        final DigitalResultsViewModel vm1 = this.viewModel;
        final boolean viewModelNotNull1 = vm1 != null;
        if (viewModelNotNull1) {
          vm1.onSortChanged(ResultSort.ROLE_NAME);
        }
        break;
      }
      case 6: {
        final DigitalResultsViewModel vm1 = this.viewModel;
        final boolean viewModelNotNull1 = vm1 != null;
        if (viewModelNotNull1) {
          vm1.onSortChanged(ResultSort.ORGANISATION_NAME);
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void executeBindings() {
    final long dirty;
    synchronized (this) {
      // Copying and clearing under the lock means a change landing mid-pass sets its bit again and
      // schedules another pass.
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    final DigitalResultsViewModel localViewModel = viewModel;
    final String usernameValue;
    final String greetingFormatResources;
    final Boolean hasResultsValue;
    boolean showResults = false;
    final boolean viewModelHasResultsShowEmptyBR;
    // 0xd is username, view model and invalidation (1, 4, 8), and 0xe is hasResults, view model
    // and invalidation (2, 4, 8). A lone hasResults emission gives dirty 2: 2 & 0xd is 0, so the
    // texts are skipped, while 2 & 0xe is 2, so visibility is recomputed.
    if ((dirty & 0xfL) != 0L) {
      if ((dirty & 0xdL) != 0L) {
        final StateFlow viewModelUsername;
        if (localViewModel != null) {
          viewModelUsername = localViewModel.getUsername();
        } else {
          viewModelUsername = null;
        }
        // Re-registering under id 0 moves the observation to the current view model's flow, or
        // drops it when there is none.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUsername);
        if (viewModelUsername != null) {
          usernameValue = (String) viewModelUsername.getValue();
        } else {
          usernameValue = null;
        }

        final Resources greetingTextResources = this.greetingText.getResources();
        final int id = R.string.hi_user;
        // The username is passed unchanged as the format argument of hi_user, including when it is
        // null.
        greetingFormatResources = greetingTextResources.getString(id, usernameValue);
      } else {
        greetingFormatResources = null;
        usernameValue = null;
      }
      if ((dirty & 0xeL) != 0L) {
        final StateFlow viewModelhasResults;
        if (localViewModel != null) {
          viewModelhasResults = localViewModel.getHasResults();
        } else {
          viewModelhasResults = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelhasResults);
        if (viewModelhasResults != null) {
          hasResultsValue = (Boolean) viewModelhasResults.getValue();
        } else {
          hasResultsValue = null;
        }
        // A null flow value counts as no results, so showResults is false and the empty-state flag
        // below becomes true.
        showResults = hasResultsValue != null && hasResultsValue;
        // The empty-state card always gets the opposite flag to the results card and list.
        viewModelHasResultsShowEmptyBR = !showResults;
      } else {
        viewModelHasResultsShowEmptyBR = false;
      }
    } else {
      greetingFormatResources = null;
      viewModelHasResultsShowEmptyBR = false;
      usernameValue = null;
    }
    // Listeners are attached only on a full invalidation, because the same listener objects serve
    // every later view model.
    if ((dirty & 8L) != 0L) {
      this.cpdChip.setOnClickListener(cpdClickListener);
      courseNameChip.setOnClickListener(courseNameClickListener);
      this.scoreChip.setOnClickListener(scoreClickListener);
      this.submissionTimeChip.setOnClickListener(submissionClickListener);
      roleNameChip.setOnClickListener(roleClickListener);
      organisationNameChip.setOnClickListener(organisationClickListener);
    }
    if ((dirty & 0xeL) != 0L) {
      BindingAdapters.setVisibilityFlag(resultsCard, showResults);
      BindingAdapters.setVisibilityFlag(this.emptyStateCard, viewModelHasResultsShowEmptyBR);
      BindingAdapters.setVisibilityFlag(resultsList, showResults);
    }
    if ((dirty & 0xdL) != 0L) {
      // Both texts come from the same pass, so the name and the greeting stay in step.
      TextViewBindingAdapter.setText(nameText, usernameValue);
      TextViewBindingAdapter.setText(this.greetingText, greetingFormatResources);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids 0 and 1 match the username and hasResults registrations made in
        // executeBindings.
        return onChangeViewModelUsername((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelHasResults((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUsername(final StateFlow viewModelUsername,
      final int fieldId) {
    // fieldId 0 means the flow value changed; setting bit 1 makes the next pass reread the
    // username.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasResults(final StateFlow viewModelHasResults,
      final int fieldId) {
    // The same rule applies for hasResults, which marks bit 2.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only variable id 5 is accepted. The view model's bit 4 is in both masks, so the next pass
    // re-registers both flows. Other ids return false.
    if (5 == variableId) {
      this.viewModel = (DigitalResultsViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      notifyPropertyChanged(5);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /** Binds a view inflated from R.layout.fragment_digital_results, whose root carries the layout tag. */
  public static DigitalResultsBinding bind(View view) {
    return (DigitalResultsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_digital_results);
  }
}
