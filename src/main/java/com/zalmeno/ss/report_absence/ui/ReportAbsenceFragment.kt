package com.zalmeno.ss.report_absence.ui

import by.kirich1409.viewbindingdelegate.viewBinding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.DispatchListener
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.report_absence.model.AbsenceReportValidationError
import com.zalmeno.ss.report_absence.viewmodels.ReportAbsenceViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.CalendarHelper
import app.ui.binding.ReportAbsenceBinding
import app.forms.DismissDialogListener
import javax.inject.Inject
import lifecycle.LifecycleScopes
import app.absence.listeners.AbsenceDialogClickListener
import app.absence.listeners.FunctionObserver
import app.state.Resource
import state.ReportAbsenceState
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

/**
 * Fragment whose view model comes from the injected factory, so it must be created through
 * injection rather than a no-argument constructor.
 */
class ReportAbsenceFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<ReportAbsenceBinding>(
    R.layout.fragment_report_absence
) {

    override val binding: ReportAbsenceBinding by viewBinding(ReportAbsenceBinding::bind)
    private val viewModel: ReportAbsenceViewModel by viewModels { viewModelFactory }
    private val today: Long = MaterialDatePicker.K()
    /**
     * Starts at today so a return-date picker opened before any start date is chosen still gets a
     * value to build its constraint from.
     */
    private var selectedStartDate: Long = today

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM),
        )

    override fun isRotationAllowed(): Boolean = false

    override fun getToolbarTitle(context: Context): ToolbarTitle = ToolbarTitle(
        title = getString(R.string.report_absence_title)
    )

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * A null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The view model is bound as layout variable 5 and pending bindings run at once, so
            // the layout reflects it before any event is collected.
            setVariable(5, viewModel)
            executePendingBindings()
        }
        uiController.initialise()
        viewModel.apply {
            LifecycleScopes.scopeOf(this@ReportAbsenceFragment).launchBlock {
                eventFlow.collect { resource ->
                    when {
                        // Loading is turned off before the cast, so the spinner clears even if the
                        // error is not a SubmissionError and the cast throws.
                        resource is Resource.Fail -> {
                            uiController.setLoading(false)
                            val errorState = resource.error as ReportAbsenceState.SubmissionError
                            // Every field is recoloured: flagged ones in the error colour, the rest reset to the theme colour
                            AbsenceReportValidationError.values().forEach { elements ->
                                val errorField = when (elements) {
                                    // Errors mapped to null have no single field to recolour and
                                    // reach the user only through the dialog message.
                                    AbsenceReportValidationError.IS_ANY_FIELD_EMPTY -> null

                                    AbsenceReportValidationError.IS_DATES_LOGICAL -> null

                                    AbsenceReportValidationError.IS_COMPETITION_EMPTY -> binding.competitionField

                                    AbsenceReportValidationError.IS_SPORT_EMPTY -> binding.sportField

                                    AbsenceReportValidationError.IS_DEPARTMENT_EMPTY -> binding.departmentField

                                    AbsenceReportValidationError.IS_ABSENCE_TYPE_EMPTY -> binding.absenceTypeField

                                    AbsenceReportValidationError.IS_OTHER_TEXT_EMPTY -> binding.otherTextField

                                    AbsenceReportValidationError.IS_START_DATE_EMPTY -> binding.startDateField

                                    AbsenceReportValidationError.IS_RETURN_DATE_EMPTY -> binding.returnDateField

                                    AbsenceReportValidationError.IS_REASON_EMPTY -> null

                                    AbsenceReportValidationError.IS_DECLARE_EMPTY -> null
                                }

                                errorField?.apply {
                                    setText(
                                        if (errorState.errors.contains(elements)) {
                                            "#E2011C"
                                        } else {
                                            themeViewModel.theme.toValue().colours.onePrimaryLabelTextColour
                                        }
                                    )
                                }
                            }
                            AlertDialog.Builder(requireContext()).apply {
                                setTitle(R.string.text_error)
                                // If both message and messageResId are set, the resource message
                                // wins because the later setMessage call replaces the earlier one.
                                // If neither is set, the dialog shows only the title.
                                errorState.message?.let { setMessage(it) }
                                errorState.messageResId?.let { setMessage(it.toInt()) }
                                setPositiveButton(getString(R.string.ok), AbsenceDialogClickListener(this@ReportAbsenceFragment, 0))
                            }.create().show()
                        }

                        // Loading is matched by equality, not by type, unlike Fail and Success.
                        resource == Resource.Loading -> uiController.setLoading(true)

                        resource is Resource.Success -> {
                            uiController.setLoading(false)
                            // Only Submitted and ShowDatePicker get a response; any other state is
                            // ignored, but a non-ReportAbsenceState value makes the cast throw.
                            when (val state = resource.data as ReportAbsenceState) {
                                is ReportAbsenceState.Submitted -> {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setTitle(R.string.text_success)
                                        setMessage(R.string.report_absence_form_submitted)
                                        setPositiveButton(getString(R.string.ok), DismissDialogListener(this@ReportAbsenceFragment, 2))
                                    }.create().show()
                                }

                                is ReportAbsenceState.ShowDatePicker -> {
                                    when (state.picker) {
                                        ReportAbsenceState.Picker.START_DATE -> {
                                            // The start-date picker is always constrained from
                                            // today.
                                            val picker = requireContext().let { context ->
                                                CalendarHelper.createCalendarBuilder(context, CalendarHelper.createCalendarWithDateConstraints(today)).a()
                                            }
                                            picker.H.add(
                                                FunctionObserver {
                                                    // The choice is stored before it is forwarded, so a
                                                    // later return-date picker builds its constraint
                                                    // from this date instead of today.
                                                    selectedStartDate = it
                                                    viewModel.updateStartDate(it)
                                                }
                                            )
                                            // Each picker has its own tag in
                                            // parentFragmentManager, so the start and return
                                            // dialogs are told apart.
                                            picker.E(
                                                parentFragmentManager,
                                                "Start Date Dialog"
                                            )
                                        }
                                        ReportAbsenceState.Picker.RETURN_DATE -> {
                                            // Built from the last chosen start date, or today if
                                            // none was chosen. Picking a return date never changes
                                            // selectedStartDate.
                                            val picker = requireContext().let { context ->
                                                CalendarHelper.createCalendarBuilder(context, CalendarHelper.createCalendarWithDateConstraints(selectedStartDate)).a()
                                            }
                                            picker.H.add(
                                                DispatchListener(1) {
                                                    viewModel.updateReturnDate(it)
                                                }
                                            )
                                            picker.E(
                                                parentFragmentManager,
                                                "Return Date Dialog"
                                            )
                                        }
                                    }
                                }

                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}
