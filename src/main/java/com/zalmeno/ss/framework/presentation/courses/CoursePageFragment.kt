/*
 * Shows a course as a two-column grid of its pages followed by its quizzes and tests, and routes
 * taps to a page viewer, a certificate, a quiz or a digital test. A quiz tap goes through
 * fetchQuizResults, which stores a module name in courseViewModel and asks valneTorViewModel to
 * load questions. The stateMessage observer then either navigates through navigateToCoursePage or
 * retries the load after certain failure texts. The courseViewModel fields selectedCourse,
 * selectedModule, selectedModuleName and contentType are set here and read later by
 * navigateToCoursePage. After a state restore, isRestoring makes the user view-state observer
 * rebuild the grid once, when user data with a customised data list arrives.
 */
package com.zalmeno.ss.framework.presentation.courses

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.zalmeno.ss.core.extensions.viewBinding
import app.presentation.LastRowSpanLookup
import app.quiz.grid.PageAdapter
import app.quiz.grid.QuizGridAdapter
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.nav.directions.GlobalToDigitalTestV2Fragment
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentCoursePageBinding
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.scotland.R
import course.nav.ActionCoursePageFragmentToDigitalCertificateFragment
import course.nav.ActionCoursePagesFragmentToQuizFragment
import course.nav.CoursePageFragmentArgs
import course.nav.CoursePageMessageCallback
import digitalteststate.ValneTorResultsData as DigitalTestState
import valnetor.toCertificate
import java.util.EnumSet
import com.zalmeno.ss.framework.presentation.common.hideKeyboard

/**
 * The injected bundle is shared by every page click, so each onPageClick overwrites its POSITION
 * entry before passing the same bundle on.
 */
class CoursePageFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
        private val bundle: Bundle
) : ThemeFragment<FragmentCoursePageBinding>(R.layout.fragment_course_page), PageAdapter.OnPageClickListener, QuizGridAdapter.OnQuizClickListener {

    /**
     * Both adapters are recreated by every setupRecycler call and dropped in onDestroyView.
     */
    private var courseAdapter: PageAdapter? = null
    private var concatAdapter: ConcatAdapter? = null

    private val viewBinding by viewBinding(FragmentCoursePageBinding::bind)
    private val navArgs: CoursePageFragmentArgs by navArgs()
    private var title: String? = null
    /**
     * Set only in onViewStateRestored when saved state exists, and cleared after the first user
     * view state that carries a customisedDataList has rebuilt the grid.
     */
    private var isRestoring: Boolean = false
    /**
     * Filled by loadCourseData; onQuizClick reads its organisationCode for the result lookup.
     */
    private var schoolModel: SchoolModel? = null

    override val binding get() = viewBinding

    /**
     * A new config is built on each read: collapsed, not collapsible, with home and search
     * actions.
     */
    override val toolbar: ToolbarConfig get() =
            ToolbarConfig(
                    initialSize = ToolbarInitialSize.COLLAPSED,
                    collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
                    actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH)
            )

    /**
     * The title uses the selected course name, then the nav argument title, and otherwise an empty
     * string.
     */
    override fun getToolbarTitle(context: Context) =
            ToolbarTitle(
                    title = courseViewModel.selectedCourse?.courseName
                            ?: navArgs.title ?: "",
                    subTitle = ""
            )

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed() = false

    /**
     * Stores the tapped index under POSITION and opens the view-pager destination with that
     * bundle.
     */
    override fun onPageClick(i: Int) {
        bundle.putInt("POSITION", i)
        findNavController().navigate(
                R.id.action_coursePagesFragment_to_courseViewPagerFragment,
                bundle
        )
    }

    /**
     * Releases the adapters of the destroyed view; setupRecycler builds new ones when the view is
     * created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        courseAdapter = null
        concatAdapter = null
    }

    /**
     * Runs the supplied action; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * Saves the title and the selected course under the keys that onViewStateRestored reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putParcelable("currentCourse", courseViewModel.selectedCourse)
    }

    /**
     * Loads user and course data, registers the observers and builds the grid last. The restore
     * path builds the grid a second time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().hideKeyboard()
        loadCourseData()

        // onViewStateRestored runs after onViewCreated but before the view lifecycle is STARTED,
        // so isRestoring is already set when LiveData first delivers. Clearing the flag stops
        // later user states from rebuilding the grid again.
        userViewModel.viewState.observe(viewLifecycleOwner) { userState ->
            if (userState?.customisedDataList != null && isRestoring) {
                loadCourseData()
                setupRecycler()
                // Hides the progress bar that onViewStateRestored showed.
                uiController.displayProgressBar(false)
                isRestoring = false
            }
        }

        // The progress bar follows the loading flag directly.
        valneTorViewModel.loading.observe(viewLifecycleOwner) { loading ->
            uiController.displayProgressBar(loading)
        }

        // Messages are matched by their exact text. Two success texts lead to navigation, and
        // every other text is passed to uiController first.
        valneTorViewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.response?.let { message ->
                when (message.message) {
                    "Network request successful." -> {
                        // Clears the consumed message before navigating so that it is not acted on
                        // again.
                        BaseViewModel.clearMessages(valneTorViewModel)
                        navigateToCoursePage(this)
                    }
                    "Successfully retrieved questions from cache." -> {
                        BaseViewModel.clearMessages(valneTorViewModel)
                        navigateToCoursePage(this)
                    }
                    else -> {
                        // The callback is bound to this fragment so the handler can call back into
                        // it.
                        uiController.handleResponse(message,
                                CoursePageMessageCallback(
                                        this
                                )
                        )

                        // Three failure texts retry the load with the stored module name. The !!
                        // throws if no module name has been stored.
                        when (message.message) {
                            "Failed to retrieve results." -> {
                                BaseViewModel.clearMessages(valneTorViewModel)
                                // The message is cleared before the retry, so the retry's own
                                // message is the next one handled.
                                valneTorViewModel.loadQuestions("${courseViewModel.selectedModuleName!!}")
                            }
                            "There are no results matching that query." -> {
                                BaseViewModel.clearMessages(valneTorViewModel)
                                valneTorViewModel.loadQuestions("${courseViewModel.selectedModuleName!!}")
                            }
                            "Error getting questions from cache.\n\nReason: Unknown cache error" -> {
                                BaseViewModel.clearMessages(valneTorViewModel)
                                valneTorViewModel.loadQuestions("${courseViewModel.selectedModuleName!!}")
                            }
                        }
                    }
                }
            }
        }
        // Builds the grid on every view creation, whether or not state is being restored.
        setupRecycler()
    }

    /**
     * Puts back the title and course saved by onSaveInstanceState and shows the progress bar until
     * the user observer rebuilds the grid.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            isRestoring = true
            uiController.displayProgressBar(true)
            title = it.getString("title")
            courseViewModel.selectedCourse = it.getParcelable("currentCourse")
        }
    }

    /**
     * A test that already has a result opens its certificate. A test without a result, and every
     * other content type, loads questions instead. contentType is stored first because
     * navigateToCoursePage branches on it.
     */
    override fun onQuizClick(model: QuizModel) {
        courseViewModel.contentType = model?.type
        if (model?.type == "Test") {
            model.let { quizModel ->
                val results = courseViewModel.doesUserHaveResult(quizModel.title, schoolModel?.organisationCode ?: "SSSCO")
                if (results != null) {
                    // Converts the found result into the identifiers that the certificate screen
                    // receives.
                    val resultIdentifiers = results.toCertificate()
                    findNavController().navigate(
                            ActionCoursePageFragmentToDigitalCertificateFragment(
                                    DigitalCertificateNavExtras(
                                            resultIdentifiers,
                                            courseViewModel.userRole,
                                            null
                                    )
                            )
                    )
                } else {
                    fetchQuizResults(quizModel)
                }
            }
        } else {
            fetchQuizResults(model)
        }
    }

    /**
     * Resolves the module name for the current role. If the name is null, no load starts, so no
     * state message follows.
     */
    fun fetchQuizResults(model: QuizModel?) {
        courseViewModel.selectedModuleName = courseViewModel.getQuestionsUrlForRole(model, userViewModel.getSchool(false)?.role?.name)
        courseViewModel.selectedModuleName?.let { valneTorViewModel.loadQuestions(moduleCode = it) }
    }

    private fun setupRecycler() {
        viewBinding.recyclerView.apply {
            val gridLayoutManager =
                    GridLayoutManager(context, 2).apply {
                        // The lookup receives this layout manager and its span count of 2.
                        spanSizeLookup = LastRowSpanLookup(this, spanCount)
                    }

            // The course colour wins; otherwise the theme's primary colour is used.
            val colorHex = courseViewModel.selectedCourse?.color
                    ?: themeViewModel.theme.toValue().userInterface.primaryColor
            val theme = themeViewModel.theme.toValue()
            // Get Quiz Pages First
            courseAdapter =
                    PageAdapter(
                            courseViewModel.getPagesForRole(userViewModel.getSchool(false)?.role?.name),
                            colorHex, theme,
                            this@CoursePageFragment
                    )
            // Get Quizzes
            val quizAdapter =
                    QuizGridAdapter(
                            theme,
                            courseViewModel.getQuizzesForRole(userViewModel.getSchool(false)?.role?.name),
                            colorHex,
                            this@CoursePageFragment
                    )
            // Pages come first and quizzes follow in one scrolling list.
            concatAdapter =
                    ConcatAdapter(courseAdapter, quizAdapter)

            layoutManager = gridLayoutManager
            adapter = concatAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Refreshes user data and caches the school. The course block that follows selects the first
     * module of the selected course.
     */
    private fun loadCourseData() {
        with(viewBinding) {
            userViewModel.getLoginData()?.appUser
            schoolModel = userViewModel.getSchool(false)
            userViewModel.refreshUserData()
        }
        // A course with an empty moduleModels list selects no module.
        courseViewModel.selectedCourse?.let { course ->
            courseViewModel.selectedModule = course.moduleModels.firstOrNull()
        }
    }

    companion object {
        /**
         * Called from the stateMessage observer once questions are available. Quiz content opens
         * the quiz screen with the module name as its title; any other type opens the digital
         * test.
         */
        fun navigateToCoursePage(coursePageFragment: CoursePageFragment) {
            if (coursePageFragment.courseViewModel.contentType == "Quiz") {
                val title = coursePageFragment.courseViewModel.selectedModuleName ?: ""

                // Navigates only while still on the course pages destination. A second success
                // message arriving after navigation would otherwise ask the new destination for an
                // action it does not have.
                if (coursePageFragment.findNavController().currentDestination?.id == R.id.coursePagesFragment) {
                    coursePageFragment.findNavController().navigate(
                            ActionCoursePagesFragmentToQuizFragment(
                                    QuizNavExtras(
                                            title,
                                            coursePageFragment.courseViewModel.userRole,
                                            null
                                    )
                            )
                    )
                }
            } else {
                // Reads the loaded questions from the current view state, cast to the results
                // type.
                val questionsModel =
                        coursePageFragment.valneTorViewModel.getCurrentViewState().let {
                            (it as DigitalTestState).questions
                        }
                // A null or empty question list leaves the screen where it is.
                if (!questionsModel?.digitalQuestionsQuestionsModel.isNullOrEmpty()) {
                    val courseCode =
                            coursePageFragment.courseViewModel.selectedCourse?.courseCode ?: ""
                    val moduleCode =
                            coursePageFragment.courseViewModel.selectedModule?.moduleCode
                    val title = coursePageFragment.courseViewModel.selectedModuleName ?: ""
                    val userRole = coursePageFragment.courseViewModel.userRole
                    val courseName =
                            coursePageFragment.courseViewModel.selectedCourse?.courseName
                    val moduleName =
                            coursePageFragment.courseViewModel.selectedModule?.moduleName
                    // Missing codes, names and the role become empty strings before the extras are
                    // built.
                    if (coursePageFragment.findNavController().currentDestination?.id == R.id.coursePagesFragment) {
                        coursePageFragment.findNavController().navigate(
                                GlobalToDigitalTestV2Fragment(
                                        DigitalTestNavExtras(
                                                courseCode,
                                                moduleCode ?: "",
                                                title,
                                                userRole ?: "",
                                                courseName ?: "",
                                                moduleName ?: "",
                                                false,
                                                null
                                        )
                                )
                        )
                    }
                }
            }
        }
    }

}
