/*
 * Shows a digital test as a list of questions and turns the view model's submit states into a
 * loading indicator, dialogs or an error message. In onViewCreated the binding and RecyclerView
 * are set up, the uiState flow is collected while the view is STARTED, two stateMessage LiveData
 * streams are observed, and only then are the questions requested. Every branch that shows
 * something ends with resetToInitial, so the same state is not acted on twice. Saved results are
 * merged into the user's results and lead to the certificate screen through navigateToCertificate,
 * which only navigates while this screen is current. Two top-level konform validations check email
 * format and name length.
 */
package com.zalmeno.ss.digital_tests.ui

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zalmeno.ss.digital_tests.data.entities.toResult
import com.zalmeno.ss.digital_tests.data.entities.toResultIdentifiers
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.model.user.toResultEntity
import com.zalmeno.ss.core.extensions.listenForPopBackStackResult
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.DigitalTestBinding2
import com.zalmeno.ss.digital_tests.data.ResultIdentifiers
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.digital_tests.viewmodels.DigitalTestViewModel
import com.zalmeno.ss.scotland.R
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import app.update.DialogActionListener
import app.update.DialogDismissListener
import app.ui.click.ActionClickListener
import app.valnetor.ui.ActionDigitalTestV2ToDigitalCertificate
import app.valnetor.ui.DialogClickListener
import app.valnetor.ui.DigitalTestFragmentArgs
import app.valnetor.ui.DigitalTestSubmitListener
import app.valnetor.ui.ValneTorMessageCallback
import app.valnetor.ui.UserMessageCallback
import certificate2.TestSubmitState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.valnetor.ui.DigitalTestValidation
import io.konform.validation.Validation
import io.konform.validation.jsonschema.maxLength
import io.konform.validation.jsonschema.minLength
import io.konform.validation.jsonschema.pattern

/**
 * The constructor takes a ViewModelProvider.Factory, so the default no-argument fragment
 * instantiation cannot create this class; whatever creates it must pass the factory, which only
 * valneTorViewModel2 uses.
 */
class DigitalTestFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<DigitalTestBinding2>(R.layout.fragment_digital_test) {

    /**
     * Read lazily from the fragment arguments; digitalTestExtras supplies the test name, the
     * question URL and an optional notification id.
     */
    val args by navArgs<DigitalTestFragmentArgs>()
    override val binding by viewBinding(DigitalTestBinding2::bind)

    override fun isRotationAllowed(): Boolean = false

    /**
     * The selected course name wins; otherwise the test name is used, and an empty test name falls
     * back to the generic string. Example: no selected course and testName "" gives the
     * digital_tests_title text.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = (courseViewModel.selectedCourse?.courseName
                ?: args.digitalTestExtras.testName.ifEmpty { getString(R.string.digital_tests_title) }),
            subTitle = ""
        )
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            dividerStyles = EnumSet.of(DividerStyle.NONE),
        )

    /**
     * Refreshing starts at creation so the indicator shows before questions arrive; only the
     * TestSuccess branch turns it off again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiController.setRefreshing(true)
    }
    /**
     * The action runs at once; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * Scoped to this fragment and created through the injected factory rather than a default
     * factory.
     */
    val valneTorViewModel2: DigitalTestViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentAdapter: QuestionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData-backed binding expressions follow the view lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Data binding variable id of the view model
        binding.setVariable(5, valneTorViewModel2)
        // Applies the just-set variable immediately instead of on the next frame.
        binding.executePendingBindings()

        currentAdapter = QuestionAdapter()
        binding.testList.apply {
            adapter = this@DigitalTestFragment.currentAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.context)
            // With no item animator, list updates are redrawn without change animations.
            itemAnimator = null
        }

        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // below that, so a state still held by the flow could be seen again; resetting to
        // TestInitial after handling means a restart finds nothing to act on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                valneTorViewModel2.uiState.collect { state ->
                    when (state) {
                        TestSubmitState.TestInitial -> {
                            // No operation needed for initial state
                        }
                        TestSubmitState.TestLoading -> {
                            // Show loading indicator
                            uiController.setRefreshing(true)
                        }
                        is TestSubmitState.TestSuccess -> {
                            currentAdapter.updateList(state.questions)
                            // Launched in the fragment's lifecycleScope, not the view's, so after
                            // 300 ms the indicator is hidden and the state reset even if
                            // collection has stopped meanwhile.
                            lifecycleScope.launch {
                                delay(300)
                                uiController.setRefreshing(false)
                                valneTorViewModel2.resetToInitial()
                            }

                            // A notification is marked read only when the extras carry an id; a
                            // null id is skipped.
                            val notificationId = args.digitalTestExtras.notificationId
                            if (notificationId != null) {
                                markNotificationRead(notificationId)
                            }
                        }
                        is TestSubmitState.ReviewOrRetakeNeeded -> {
                            // The answers are handed to the review listener so the review can use
                            // the answers from this attempt.
                            val newAnswers = state.answers
                            val dialog = MaterialDialog(this@DigitalTestFragment.requireContext())
                            dialog.customView(
                                R.layout.dialog_failed_test,
                                scrollable = false,
                                horizontalPadding = false,
                                noVerticalPadding = false
                            )
                            // Back press or an outside tap closes the dialog without calling any
                            // of the button listeners.
                            dialog.setCancelable(true)
                            dialog.cornerRadius(res = R.dimen.dialog_corner_radius)
                            val customView: View = dialog.getCustomView()

                            // The layout must contain all three ids; a missing one gives null and
                            // the non-null cast throws.
                            val btnRetakeTest = customView.findViewById<View>(R.id.btnRetakeTest) as MaterialButton
                            val btnReviewTest = customView.findViewById<View>(R.id.btnReviewTest) as MaterialButton
                            val cancelBtn = customView.findViewById<View>(R.id.cancelBtn) as FloatingActionButton

                            // Each button listener receives the dialog itself, so it can act on
                            // the dialog when clicked.
                            btnRetakeTest.setOnClickListener(
                                ActionClickListener(
                                    this@DigitalTestFragment,
                                    3, dialog
                                )
                            )
                            btnReviewTest.setOnClickListener(
                                DialogClickListener(
                                    0,
                                    this@DigitalTestFragment,
                                    newAnswers,
                                    dialog
                                )
                            )
                            cancelBtn.setOnClickListener(
                                DialogDismissListener(
                                    dialog,
                                    1
                                )
                            )

                            dialog.show()
                            // The state is reset as soon as the dialog is shown; the dialog stays
                            // open on its own, independent of the state.
                            valneTorViewModel2.resetToInitial()
                        }
                        is TestSubmitState.SubmitTest -> {
                            val score = state.score
                            val dialog = MaterialDialog(this@DigitalTestFragment.requireContext())
                            dialog.customView(
                                R.layout.dialog_submit_test,
                                scrollable = false,
                                horizontalPadding = false,
                                noVerticalPadding = false
                            )
                            dialog.setCancelable(true)
                            dialog.cornerRadius(res = R.dimen.dialog_corner_radius)

                            val customView: View = dialog.getCustomView()
                            val testName = customView.findViewById<EditText>(R.id.testName)
                            val testEmail = customView.findViewById<EditText>(R.id.testEmail)
                            val btnSubmitTest =
                                customView.findViewById<MaterialButton>(R.id.btnSubmitTest)
                            val cancelBtn = customView.findViewById<FloatingActionButton>(R.id.cancel_btn)
                            // Both login data and a school are needed to wire the buttons; if
                            // either is null the dialog still appears, and can be closed by back
                            // or an outside tap.
                            val appUserModel = userViewModel.getLoginData()?.appUser
                            val schoolId = userViewModel.getSchool(false)

                            if (appUserModel != null && schoolId != null) {
                                // Known users get their name and email filled in; anonymous users
                                // leave the fields empty to type them.
                                if (!appUserModel.isAnonymous) {
                                    testName.setText(appUserModel.name)
                                    testEmail.setText(appUserModel.email)
                                }
                                btnSubmitTest.setOnClickListener(
                                    DigitalTestSubmitListener(
                                        testName,
                                        testEmail,
                                        this@DigitalTestFragment,
                                        score,
                                        appUserModel,
                                        schoolId,
                                        dialog
                                    )
                                )
                                cancelBtn.setOnClickListener(DialogActionListener(dialog, 2))
                            }
                            dialog.show()
                            valneTorViewModel2.resetToInitial()
                        }
                        TestSubmitState.QuestionsNotAnswered -> {
                            // The error goes through uiController; the state is then reset so the
                            // message shows once per emission.
                            uiController.submitForm(
                                getString(R.string.text_error),
                                getString(R.string.answer_all_questions_msg),
                                true,
                                null
                            )
                            valneTorViewModel2.resetToInitial()
                        }
                    }
                }
            }
        }

        // The branch is chosen by exact message text; any other message goes to handleResponse
        // with a callback bound to this fragment.
        valneTorViewModel.stateMessage.observe(viewLifecycleOwner) { it ->
            it?.response?.also { response ->
                if (response.message == "Network request successful.") {
                    // Clearing first stops LiveData from re-delivering the same message to a new
                    // observer, for example after the view is recreated, which would repeat the
                    // merge and navigation.
                    valneTorViewModel.clearMessage()
                    val resultsModel = valneTorViewModel.currentState().results
                    val userState = userViewModel.currentState()
                    val appUser = userState.loginAndAppUserModel?.appUser

                    // Existing results come first, then the newly returned ones. Example: 2 stored
                    // plus 1 new gives 3 entries, the new one last; duplicates are not removed,
                    // and with no app user the merged list is not kept anywhere.
                    val mergedResults = mutableListOf<ResultResponseModel>()
                    appUser?.results?.let { mergedResults.addAll(it) }
                    resultsModel?.results?.let { mergedResults.addAll(it) }
                    // The app user inside userState is changed in place, then the whole state is
                    // published again and the user set separately.
                    appUser?.results = mergedResults

                    userViewModel.setState(userState)
                    userState.loginAndAppUserModel?.appUser?.let {
                        userViewModel.setAppUser(it)
                    }

                    valneTorViewModel.clearMessage()
                    // Save the results, then open the certificate of the last one
                    val resultEntities =
                        valneTorViewModel.currentState().results?.results?.map { resultResponseModel ->
                            resultResponseModel.toResultEntity()
                        }

                    // An empty list is still saved but causes no navigation; null results skip
                    // both saving and navigation.
                    resultEntities?.let {
                        valneTorViewModel.saveResults(it)
                        it.lastOrNull()?.let { result ->
                            navigateToCertificate(
                                this, result.toResult(null).toResultIdentifiers()
                            )
                        }
                    }
                } else {
                    uiController.handleResponse(
                        response = response,
                        callback = ValneTorMessageCallback(this@DigitalTestFragment)
                    )
                }
            }
        }

        // On the insert message this path opens the first returned result, while the save path
        // opens the last. Example: results [A, B] gives A here and B there. Whichever navigates
        // first leaves this screen, and the later call then finds a different destination and does
        // nothing.
        userViewModel.stateMessage.observe(viewLifecycleOwner) { it ->
            it?.response?.also { response ->
                if (response.message == "Successfully inserted user from login response.") {
                    userViewModel.clearMessage()

                    val resultsModel = valneTorViewModel.currentState().results

                    resultsModel?.results?.firstOrNull()?.toResultEntity()?.let { entity ->
                        navigateToCertificate(
                            this, entity.toResult(null).toResultIdentifiers()
                        )
                    }
                } else {
                    uiController.handleResponse(
                        response = response,
                        callback = UserMessageCallback(this@DigitalTestFragment)
                    )
                }
            }
        }

        // Runs on every onViewCreated, so coming back to a recreated view loads the questions
        // again from the test URL.
        valneTorViewModel2.loadQuestions(args.digitalTestExtras.testUrl)

        listenForPopBackStackResult()
    }

    companion object {

        /**
         * Navigates to the digital certificate when the
         * digital test screen is the current destination.
         */
        @JvmStatic
        fun navigateToCertificate(
            fragment: DigitalTestFragment,
            identifiers: ResultIdentifiers,
        ) {
            // The destination check below is needed because the generated action belongs to this
            // screen; Navigation throws IllegalArgumentException when an action is unknown at the
            // current destination.
            val navController = fragment.findNavController()
            val currentDestination = navController.currentDestination
            // A null destination or any other screen means the call does nothing, which also turns
            // a second call after navigating into a no-op.
            if (currentDestination != null) {
                if (currentDestination.id == R.id.digitalTestV2Fragment) {
                    // The notification id is left null here, and the test name is copied from the
                    // identifiers themselves.
                    val extras =
                        DigitalCertificateNavExtras(
                            identifiers = identifiers,
                            testName = identifiers.testName,
                            notificationId = null,
                        )
                    navController.navigate(
                        ActionDigitalTestV2ToDigitalCertificate(
                            digitalCertificateExtras = extras
                        )
                    )
                }
            }
        }
    }
}

// Email has to match a basic "something@domain.tld" pattern
val emailValidation = Validation<DigitalTestValidation> {
    DigitalTestValidation::email ifPresent { pattern(".+@.+\\..+") }
}

// Name is checked against the bounds 4 and 255
val nameValidation = Validation<DigitalTestValidation> {
    // A null name is skipped; both bounds are inclusive, so "Ann" (3) fails, "Anna" (4) passes,
    // and 256 characters fail.
    DigitalTestValidation::name ifPresent { minLength(4); maxLength(255) }
}
