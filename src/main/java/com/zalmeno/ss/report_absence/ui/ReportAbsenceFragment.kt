/*
 * Shows the absence report form, binds it to ReportAbsenceViewModel and reacts to the events that
 * view model emits. After the view is created, one coroutine tied to the view lifecycle collects
 * eventFlow. Loading toggles the shared spinner, a failure recolours the form rows and opens an
 * error dialog, and a success either confirms submission or opens a start or return date picker.
 * Picked dates go back into the view model through updateStartDate and updateReturnDate, and the
 * chosen start date is also kept here so the return picker can be limited by it.
 */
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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.absence.listeners.AbsenceDialogClickListener
import app.absence.listeners.FunctionObserver
import app.state.Resource
import com.zalmeno.ss.report_absence.model.AbsenceDatePicker
import com.zalmeno.ss.report_absence.model.ReportAbsenceEvent
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

/**
 * Built through the injected constructor, so whatever creates the fragment must supply a
 * ViewModelProvider.Factory; the viewModels delegate below uses that same factory.
 */
class ReportAbsenceFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<ReportAbsenceBinding>(
    R.layout.fragment_report_absence
) {

    override val binding: ReportAbsenceBinding by viewBinding(ReportAbsenceBinding::bind)
    val viewModel: ReportAbsenceViewModel by viewModels { viewModelFactory }
    /**
     * Read once when the fragment is constructed, as MaterialDatePicker's UTC midnight for today;
     * it is the basis of the start-date picker's constraints.
     */
    private val today: Long = MaterialDatePicker.todayInUtcMilliseconds()
    /**
     * Defaults to today so the return picker has a bound before any start date is picked; it lives
     * only in this instance and goes back to today if the fragment is recreated.
     */
    private var selectedStartDate: Long = today

    /**
     * A getter, so a new ToolbarConfig is built on every read.
     */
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

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set on the layout before pending bindings are flushed, so the form's
        // binding expressions can use it from the first frame.
        binding.apply {
            setVariable(5, viewModel)
            executePendingBindings()
        }
        uiController.refreshMenu()
        viewModel.apply {
            // The coroutine is cancelled when the view is destroyed and started again by the next
            // onViewCreated, while the view model, scoped to the fragment, outlives both.
            viewLifecycleOwner.lifecycleScope.launch {
                eventFlow.collect { resource ->
                    when {
                        resource is Resource.Fail<*> -> {
                            uiController.setLoading(false)
                            // A failure must carry a ShowError here; any other error type makes
                            // this cast throw.
                            val errorState = resource.error as ReportAbsenceEvent.ShowError
                            // Every field is recoloured: flagged ones in the error colour, the rest reset to the theme colour
                            AbsenceReportValidationError.values().forEach { elements ->
                                val errorField = when (elements) {
                                    AbsenceReportValidationError.NONE -> null

                                    AbsenceReportValidationError.CHILD_FIRST_NAME -> binding.firstRow

                                    AbsenceReportValidationError.CHILD_LAST_NAME -> binding.secondRow

                                    AbsenceReportValidationError.CHILD_CLASS -> binding.thirdRow

                                    AbsenceReportValidationError.YEAR_GROUP -> binding.fourthRow

                                    AbsenceReportValidationError.REASON -> binding.fifthRow

                                    AbsenceReportValidationError.GUARDIAN_EMAIL -> binding.sixthRow

                                    // START_DATE and RETURN_DATE both map to seventhRow, so the
                                    // loop visits that row twice.
                                    AbsenceReportValidationError.START_DATE -> binding.seventhRow

                                    AbsenceReportValidationError.RETURN_DATE -> binding.seventhRow
                                }

                                errorField?.apply {
                                    // The extra seventhRow check stops the second visit from
                                    // undoing the first. For example, with errors = {START_DATE},
                                    // the START_DATE pass colours seventhRow red. The RETURN_DATE
                                    // pass then finds no RETURN_DATE in the list, but the row test
                                    // still matches, so the row stays red. A null errors list
                                    // resets every row.
                                    setText(
                                        if (errorState.errors?.contains(elements) == true || (errorField == binding.seventhRow && errorState.errors?.any { it == AbsenceReportValidationError.START_DATE || it == AbsenceReportValidationError.RETURN_DATE } == true)) {
                                            "#E2011C"
                                        } else {
                                            themeViewModel.theme.toValue().text.primaryColor
                                        }
                                    )
                                }
                            }
                            // When both message and messageResId are set, the second setMessage
                            // call replaces the first, so the resource text is the one shown.
                            AlertDialog.Builder(requireContext()).apply {
                                setTitle(R.string.text_error)
                                errorState.message?.let { setMessage(it) }
                                errorState.messageResId?.let { setMessage(it) }
                                setPositiveButton(getString(R.string.ok), AbsenceDialogClickListener(this@ReportAbsenceFragment, 0))
                            }.create().show()
                        }

                        // Matched by equality rather than by type, so only a value equal to
                        // Resource.Loading turns the spinner on.
                        resource == Resource.Loading -> uiController.setLoading(true)

                        resource is Resource.Success<*> -> {
                            uiController.setLoading(false)
                            // Success data must be a ReportAbsenceEvent. Events other than
                            // Submitted and ShowDatePicker reach the else branch and are ignored
                            // after the spinner is cleared.
                            when (val state = resource.data as ReportAbsenceEvent) {
                                is ReportAbsenceEvent.Submitted -> {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setTitle(R.string.text_success)
                                        setMessage(R.string.report_absence_form_submitted)
                                        setPositiveButton(getString(R.string.ok), DismissDialogListener(this@ReportAbsenceFragment, 2))
                                    }.create().show()
                                }

                                is ReportAbsenceEvent.ShowDatePicker -> {
                                    when (state.picker) {
                                        AbsenceDatePicker.START -> {
                                            // The start picker's constraints are built from today,
                                            // not from any earlier pick.
                                            val picker = requireContext().let { context ->
                                                CalendarHelper.createCalendarBuilder(context, CalendarHelper.createCalendarWithDateConstraints(today)).build()
                                            }
                                            picker.addOnPositiveButtonClickListener(
                                                FunctionObserver {
                                                    // The selection arrives untyped, hence the cast. It
                                                    // is stored before being forwarded so that a later
                                                    // return picker uses it as its bound.
                                                    selectedStartDate = it as Long
                                                    viewModel.updateStartDate(it)
                                                }
                                            )
                                            picker.show(
                                                parentFragmentManager,
                                                "Start Date Dialog"
                                            )
                                        }
                                        AbsenceDatePicker.RETURN -> {
                                            val picker = requireContext().let { context ->
                                                CalendarHelper.createCalendarBuilder(context, CalendarHelper.createCalendarWithDateConstraints(selectedStartDate)).build()
                                            }
                                            picker.addOnPositiveButtonClickListener(
                                                FunctionObserver {
                                                    // Only the view model receives the return date;
                                                    // nothing else in this fragment depends on it.
                                                    viewModel.updateReturnDate(it as Long)
                                                }
                                            )
                                            picker.show(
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
