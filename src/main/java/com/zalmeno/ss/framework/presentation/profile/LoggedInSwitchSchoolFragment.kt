/*
 * Shows a logged-in user their schools and roles and lets them switch the active one.
 * onViewCreated builds the list, observes the user view model and refreshes user data; tapping a
 * row calls onSchoolSelected, which shows one of three dialogs. A confirmed switch stores the
 * school, schedules workers and requests the role's theme. On dismissal the confirm dialog posts a
 * "Navigate" result that this fragment's own listener turns into navigation home. After a state
 * restore, restoringState keeps the progress bar up until user data with a customised list arrives
 * and the list is rebuilt.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentSwitchSchoolBinding
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.onboarding.SchoolListAdapter
import com.zalmeno.ss.scotland.R
import app.nav.args.ActionSwitchSchoolToHome
import app.nav.args.SwitchSchoolUserMessageCallback
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet
import com.afollestad.materialdialogs.callbacks.onDismiss
import timber.log.Timber

/**
 * The view model factory is taken through the constructor, and injectInto lets the app component
 * populate this fragment.
 */
class LoggedInSwitchSchoolFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<FragmentSwitchSchoolBinding>(R.layout.fragment_switch_school), SchoolListAdapter.OnSchoolSelectedListener {

    override val binding: FragmentSwitchSchoolBinding by viewBinding(FragmentSwitchSchoolBinding::bind)

    /**
     * Replaced by each setupSchoolList call and cleared in onDestroyView, so it is null whenever
     * no view exists; callers reach it with safe calls.
     */
    private var schoolAdapter: SchoolListAdapter? = null

    /**
     * Written on every selection and read later inside the dialog callbacks, so those callbacks
     * use the most recent selection.
     */
    private var selectedSchool: SchoolModel? = null

    /**
     * Set only when onViewStateRestored receives a saved bundle, and cleared by the first
     * userState emission that has a customisedDataList.
     */
    private var restoringState = false

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle =
        ToolbarTitle(title = context.getString(R.string.switch_school_or_role), subTitle = context.getString(R.string.switch_role_desc))

    /**
     * A getter, so isLoggedIn is checked on each access: a logged-in user gets only PROFILE, and
     * anyone else gets HOME and SEARCH.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = if (userViewModel.isLoggedIn()) {
            EnumSet.of(ToolbarAction.PROFILE)
        } else {
            EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH)
        },
        dividerStyles = EnumSet.of(DividerStyle.BETWEEN)
    )

    override fun isRotationAllowed(): Boolean = false

    /**
     * The cases are tested in order, so the active-school check wins over the suspended check. A
     * null school is never suspended and, unless it equals the current school, reaches the confirm
     * dialog with the default message.
     */
    override fun onSchoolSelected(schoolModel: SchoolModel?) {
        selectedSchool = schoolModel
        when {
            /* the user cannot switch to the school and role that is already active */
            userViewModel.getCurrentSchool(false) == selectedSchool -> {
                MaterialDialog(requireActivity()).apply {
                    title(R.string.text_error)
                    message(null, "You cannot switch to ${selectedSchool?.name}: ${selectedSchool?.role?.name} as it's your active role.")
                    cornerRadius(res = R.dimen.dialog_corner_radius)
                    positiveButton(R.string.text_ok) {
                        dismiss()
                    }
                    onDismiss { }
                    setCancelable(false)
                    show()
                }
            }

            // The safe call gives null for a null school, which never equals SUSPENDED.
            selectedSchool?.verificationStatus == VerificationStatus.SUSPENDED -> {
                MaterialDialog(requireActivity()).apply {
                    title(text = "You don't have access to this role")
                    message(text = "Please choose another role")
                    cornerRadius(res = R.dimen.dialog_corner_radius)
                    positiveButton(R.string.text_ok) {
                        dismiss()
                    }
                    onDismiss { }
                    setCancelable(false)
                    show()
                }
            }

            else -> {
                MaterialDialog(requireActivity()).apply {
                    title(R.string.confirm)
                    // Captured by onDismiss, and set only by the Continue button, so Cancel
                    // dismisses with false.
                    var confirmed = false
                    val context = context
                    message(
                        text = selectedSchool?.let {
                            // For a school named "North" with role "Teacher", the text is built
                            // from "North: Teacher".
                            context.getString(R.string.school_switch, "${it.name}: ${it.role.name}")
                        } ?: context.getString(R.string.school_select_default)
                    )
                    cornerRadius(res = R.dimen.dialog_corner_radius)
                    positiveButton(R.string.text_continue) {
                        // The progress bar is shown before the school is stored, the workers are
                        // scheduled and the role's theme is requested.
                        uiController.displayProgressBar(true)
                        selectedSchool?.let { school ->
                            userViewModel.setCurrentSchool(school)

                            mainViewModel.scheduleWorkers(school.role.name)

                            themeViewModel.requestTheme(school.role.id)
                        }
                        userViewModel.getCurrentSchool(true)
                        confirmed = true
                        dismiss()
                    }
                    negativeButton(R.string.text_cancel) {
                        dismiss()
                    }
                    // asks the "Navigate" listener to leave this screen once the switch is confirmed
                    onDismiss {
                        // Carries the confirm/cancel outcome to the "Navigate" listener registered
                        // in onViewCreated.
                        val bundle = bundleOf("shouldNavigate" to confirmed)
                        // setFragmentResult goes through the parent fragment manager, which throws
                        // IllegalStateException when the fragment is no longer attached; that case
                        // is only logged and no result is sent.
                        try {
                            this@LoggedInSwitchSchoolFragment.setFragmentResult("Navigate", bundle)
                        } catch (e: IllegalStateException) {
                            Timber.i("Attempting navigation to home")
                        }
                    }
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    /**
     * Dropping the adapter reference keeps it from outliving the view it was built for.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        schoolAdapter = null
    }

    /**
     * Runs the notification's action when one is supplied and ignores a null one.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates only for a confirmed switch, and only while this fragment is still the current
        // destination, so a result that arrives after leaving does not navigate again.
        setFragmentResultListener("Navigate") { _, bundle ->
            if (bundle.getBoolean("shouldNavigate")) {
                if (findNavController().currentDestination?.id == R.id.loggedInSwitchSchoolFragment) {
                    findNavController().navigate(
                        ActionSwitchSchoolToHome(null),
                    )
                }
            }
        }

        uiController.refreshMenu()

        uiController.refreshMenu()
        // The adapter is built before the observers are attached, so the first userState emission
        // can fill it.
        setupSchoolList()
        // After a restore, the first state that has customised data rebuilds the list with the
        // current theme and hides the progress bar shown in onViewStateRestored.
        userViewModel.userState.observe(viewLifecycleOwner, { userViewState ->
            if (userViewState?.customisedDataList != null) {

                if (restoringState) {

                    uiController.refreshMenu()
                    setupSchoolList()
                    uiController.displayProgressBar(false)
                    restoringState = false
                }
            }
        })

        // observe isLoading
        userViewModel.loading.observe(viewLifecycleOwner, {
            // The progress bar follows the view model's loading flag.
            uiController.displayProgressBar(it)
        })

        // observe userViewState
        userViewModel.userState.observe(viewLifecycleOwner, { userViewState ->
            userViewState?.let { viewState ->
                viewState.loginAndAppUserModel?.let { user ->
                    schoolAdapter?.setSchools(
                        user.appUser.schools.asReversed()
                    )
                }
            }
        })

        // listen for messages
        userViewModel.stateMessages().observe(viewLifecycleOwner, { message ->
            message?.let { stateMessage ->
                stateMessage.response?.let { response ->
                    if (response.message == "Successfully retrieved user from cache.") {
                        // The cache-hit message is cleared without being shown; every other
                        // response goes to handleResponse below.
                        BaseViewModel.clearStateMessage(userViewModel)
                    } else {
                        uiController.handleResponse(
                            response = message.response,
                            callback = SwitchSchoolUserMessageCallback(
                                this
                            )
                        )
                    }
                }
            }
        })

        // Requests fresh user data; the resulting emissions reach the observers above.
        userViewModel.refreshUserData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // A non-null bundle means the view is being recreated from saved state, so the list is
        // rebuilt once user data arrives.
        if (savedInstanceState != null) {

            restoringState = true
            uiController.displayProgressBar(true)
        }
    }

    /**
     * Creates a new adapter on each call, using the theme held by themeState at that moment, and
     * replaces any previous one; it runs at view creation and again after a restore.
     */
    private fun setupSchoolList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            schoolAdapter = SchoolListAdapter(
                this@LoggedInSwitchSchoolFragment,
                theme = themeViewModel.themeState.toValue()
            )
            this.adapter = schoolAdapter
            // Tells the RecyclerView that adapter content changes do not change its own size.
            setHasFixedSize(true)
        }
    }
}
