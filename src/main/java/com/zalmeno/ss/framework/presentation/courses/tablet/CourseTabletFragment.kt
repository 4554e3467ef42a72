/*
 * Shows a course group on a tablet as a swipeable pager of courses with previous and next arrows,
 * above a three-column grid of pages and quizzes for the selected course. Course data comes from
 * the shared course, user and theme view models, filtered by the current school role. Quiz clicks
 * store the quiz's questions URL in courseViewModel.selectedModuleName and ask valneTorViewModel
 * to load results. The stateMessage observer then either navigates to the quiz or digital test, or
 * retries the load once. The selected course is saved across recreation, and the pager and grid
 * are rebuilt after user state arrives.
 */
package com.zalmeno.ss.framework.presentation.courses.tablet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.CoursePagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.digital_tests.data.ResultIdentifiers
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import app.course.ActionCourseTabletToDigitalCertificate
import app.course.ActionCourseTabletToQuiz
import app.course.CourseTabletFragmentArgs
import app.course.CourseTabletMessageCallback
import app.course.CourseTabletPageChangeCallback
import app.nav.directions.GlobalToDigitalTestV2Fragment
import app.quiz.grid.CourseTabletAdapter
import app.quiz.grid.PageAdapter
import app.quiz.grid.QuizGridAdapter
import kotlin.jvm.internal.Ref
import app.board.message.MultiActionClickListener
import app.presentation.LastRowSpanLookup
import valnetor.toCertificate
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.valnetor.ui.DialogClickListener
import java.util.EnumSet
import com.zalmeno.ss.core.extensions.viewBinding
import timber.log.Timber

class CourseTabletFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val bundle: Bundle
) : ThemeFragment<CoursePagerBinding>(R.layout.fragment_course_tablet), PageAdapter.OnPageClickListener,
    QuizGridAdapter.OnQuizClickListener {

    //used to pass data across navigation
    private val navArgsLazy = navArgs<CourseTabletFragmentArgs>()

    //course group id taken from the navigation arguments
    private var selectedCourseId: String? = null

    /**
     * Bound to the fragment view, so it may only be read between onViewCreated and onDestroyView,
     * which is why onDestroyView drops every adapter that holds it.
     */
    override val binding: CoursePagerBinding by viewBinding(CoursePagerBinding::bind)

    /**
     * Refreshed on each setupViewPager call and used in onQuizClick for the organisation code in
     * the result lookup.
     */
    private var school: SchoolModel? = null
    /**
     * Courses of the selected group filtered by role, set in setupViewPager and handed to the
     * pager adapter, page callback and arrow listeners.
     */
    var tabs: ArrayList<CourseModel>? = null

    /**
     * Set in onViewStateRestored when a saved state exists, and cleared by the userState observer
     * once it has rebuilt the pager and course list.
     */
    private var pendingRestore = false

    // set once loadResults has been repeated after a failure for the current quiz
    private var resultsRetried = false

    /**
     * Kept so onDestroyView can detach the adapter from the ViewPager2 before the view reference
     * is dropped.
     */
    var pager: ViewPager2? = null

    /**
     * A new config is built on every read: collapsed, not collapsible, with only the home and
     * search actions.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(
            ToolbarAction.HOME, ToolbarAction.SEARCH))

    /**
     * Falls back to an empty title when the navigation arguments carry none.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(title = navArgsLazy.value.title ?: "", subTitle = "")
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * Rotation is locked, so recreation after a configuration change comes through saved state
     * rather than rotation.
     */
    override fun isRotationAllowed() = false

    private var courseAdapter: PageAdapter? = null
    private var concatAdapter: ConcatAdapter? = null

    /**
     * The constructor bundle is reused for each click, so POSITION is overwritten each time and
     * the destination gets the latest tapped index along with anything else already in that
     * bundle.
     */
    override fun onPageClick(position: Int) {
        bundle.putInt("POSITION", position)

        findNavController().navigate(
            R.id.action_courseTabletFragment_to_courseViewPagerFragment,
            bundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("Here")
    }

    /**
     * Nulls the adapters and the pager after the view is gone so none of them keeps the destroyed
     * view hierarchy reachable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        courseAdapter = null
        concatAdapter = null
        pager?.adapter = null
        pager = null
    }

    /**
     * A null action is ignored, and any other action runs immediately.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * The course is stored under "currentCourse", which onViewStateRestored reads back with the
     * same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("currentCourse", courseViewModel.selectedCourse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any data is loaded, so the menu reflects the toolbar config at the moment
        // the view is created.
        uiController.refreshMenu()

        selectedCourseId = navArgsLazy.value.courseGroup

        setupViewPager()

        // A Fragment's views are restored after onViewCreated, and LiveData only delivers once the
        // lifecycle is started, so pendingRestore is already set when this first fires. It
        // rebuilds only after a restore and only once the user state has a customised data list.
        userViewModel.userState.observe(viewLifecycleOwner, {
            if (it != null && it.customisedDataList != null) {

                if (pendingRestore) {
                    setupViewPager()
                    setupCourseList(this)
                    uiController.displayProgressBar(false)
                    pendingRestore = false
                }

            }
        })


        // Mirrors the loading flag of the results request onto the shared progress bar.
        valneTorViewModel.loading.observe(viewLifecycleOwner, {
            uiController.displayProgressBar(it)
        })

        // The message text picks the branch. Either success text clears the message and then
        // navigates, so a re-delivered message cannot trigger a second navigation. Any other text
        // is first shown through handleResponse.
        valneTorViewModel.stateMessage.observe(viewLifecycleOwner, {
            it?.let { stateErrorMessage ->
                stateErrorMessage.response?.let { errorDetails ->
                    when (errorDetails.message) {
                        "Network request successful." -> {
                            valneTorViewModel.clearStateMessage()
                            navigateToQuizOrTest(this)
                        }
                        "Successfully retrieved questions from cache." -> {
                            valneTorViewModel.clearStateMessage()
                            navigateToQuizOrTest(this)
                        }
                        else -> {
                            uiController.handleResponse(
                                stateErrorMessage.response,
                                CourseTabletMessageCallback(this@CourseTabletFragment)
                            )

                            // These failures retry loadResults once per quiz after the response is shown.
                            // selectedModuleName must be non-null here or the !! throws.
                            when (errorDetails.message) {
                                "Failed to retrieve results." -> {
                                    // Clearing before the retry keeps this same failure from being
                                    // handled again when the observer fires for the new request.
                                    valneTorViewModel.clearStateMessage()
                                    retryLoadResults()
                                }
                                "There are no results matching that query." -> {
                                    valneTorViewModel.clearStateMessage()
                                    retryLoadResults()
                                }
                                "Error getting questions from cache.\n\nReason: Unknown cache error" -> {
                                    valneTorViewModel.clearStateMessage()
                                    retryLoadResults()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Only a non-null saved state counts as a restore. The progress bar stays up until the
     * userState observer rebuilds the views.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            pendingRestore = true
            uiController.displayProgressBar(true)

            // Put back into the view model before setupCourseList reads its color and pages in the
            // restore path.
            val course: CourseModel? = it.getParcelable("currentCourse")
            courseViewModel.selectedCourse = course
        }
    }

    /**
     * The content type stored here is what navigateToQuizOrTest later uses to choose between the
     * quiz screen and the digital test.
     */
    override fun onQuizClick(quiz: QuizModel) {
        courseViewModel.contentType = quiz?.type

        // For a test, an existing result for this title and organisation code goes straight to the
        // certificate without loading anything. Without a school, the lookup uses the code
        // "SSSCO".
        if (quiz?.type == "Test") {
            var userResult = courseViewModel.doesUserHaveResult(
                quiz.title, school?.organisationCode ?: "SSSCO"
            )

            if (userResult != null) {

                val resultIdentifiers: ResultIdentifiers = userResult.toCertificate()

                // Navigating only while this fragment is the current destination keeps a repeated
                // click from firing the action from another screen.
                if (findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                    findNavController().navigate(
                        ActionCourseTabletToDigitalCertificate(
                            DigitalCertificateNavExtras(
                                resultIdentifiers,
                                courseViewModel.userRole,
                                null
                            )
                        )
                    )
                }
            } else {
                loadQuizResults(quiz)
            }
        } else {
            loadQuizResults(quiz)
        }
    }

    /**
     * Runs at most once per quiz. For example, a first "Failed to retrieve results." reloads, and
     * a second failure for the same quiz is only shown. The flag is reset in loadQuizResults.
     */
    private fun retryLoadResults() {
        if (resultsRetried) return
        resultsRetried = true
        valneTorViewModel.loadResults(courseViewModel.selectedModuleName!!)
    }

    /**
     * Resets the retry flag so each newly clicked quiz gets its own single retry.
     */
    private fun loadQuizResults(quiz: QuizModel?) {
        resultsRetried = false

        courseViewModel.selectedModuleName = courseViewModel.getQuestionsUrlForRole(
            quiz,
            userViewModel.getCurrentSchool()?.role?.name
        )

        // When no questions URL exists for this role, no request is made, so neither navigation
        // nor a retry follows the click.
        courseViewModel.selectedModuleName?.let {
            valneTorViewModel.loadResults(it)
        }
    }

    /**
     * Also run again on restore, so it re-reads the school and course group each time and replaces
     * the pager adapter.
     */
    private fun setupViewPager() {
        //data
        val userDataModel: LoginResponseModelAndAppUserModel? = userViewModel.getLoginData()
        val currentUser = userDataModel?.appUser
        school = userViewModel.getCurrentSchool()

        uiController.dismissDialog()
        // A null course id leaves the selected course group null, and filterCoursesByRole then
        // receives null.
        courseViewModel.selectedCourseGroup = selectedCourseId?.let { uiController.findCourseGroup(it) }
        tabs = courseViewModel.filterCoursesByRole(courseViewModel.selectedCourseGroup, userViewModel.getCurrentSchool()?.role?.name)

        pager = binding.pager

        val pager = pager
        binding.apply {

            // An empty list stands in when no courses were found, so the pager shows no pages
            // rather than failing.
            var filteredTabs = tabs ?: arrayListOf()

            // page position shared by the pager callback and the arrow listeners
            val currentPosition = Ref.IntRef()

            val centreAdapter = CourseTabletAdapter(childFragmentManager, lifecycle, filteredTabs)
            pager?.adapter = centreAdapter
            pager?.setPageTransformer(CompositePageTransformer())

            //listeners
            pager?.registerOnPageChangeCallback(
                    CourseTabletPageChangeCallback(
                            this@CourseTabletFragment,
                            filteredTabs,
                            currentPosition
                    )
            )

            // The tab configuration callback is empty, so the tabs get no text or icon and only
            // track the pager position.
            TabLayoutMediator(tabLayout, pager!!) { _, _ -> }.attach()

            previousButton.setOnClickListener(
                    MultiActionClickListener(
                            1,
                            this@CourseTabletFragment,
                            currentPosition,
                            filteredTabs
                    )
            )


            nextButton.setOnClickListener(
                    DialogClickListener(
                            this@CourseTabletFragment,
                            filteredTabs,
                            currentPosition
                    )
            )


            // This count comes from the unfiltered course group, not filteredTabs. For example, a
            // group of one course hides next, while a group of three keeps it.
            if (!courseViewModel.selectedCourseGroup?.courses.isNullOrEmpty()) {
                var size = courseViewModel.selectedCourseGroup?.courses?.size
                if (size!! <= 1) {
                    nextButton.setVisibility(View.INVISIBLE)
                }
            }
        }
    }


    /**
     * At position 0 previous is hidden, and next shows when a later course exists. At the last
     * index only next is hidden. Any middle position shows both. For example, with 3 courses, position 2
     * hides next and position 1 shows both.
     */
    fun updateNavArrows(position: Int, courses: List<CourseModel>?) {

        binding.apply {
            // At position 0 with a single course this line does nothing, and the first branch
            // below wins over the last-index check. Next therefore keeps its earlier visibility,
            // such as the INVISIBLE set in setupViewPager.
            if (position == 0 && courses != null && courses.size > 1) nextButton.visibility = View.VISIBLE
            if (position == 0) previousButton.visibility = View.INVISIBLE
            else if (courses != null && position == courses.lastIndex) {
                nextButton.visibility = View.INVISIBLE
                previousButton.visibility = View.VISIBLE
            }
            else {
                previousButton.visibility = View.VISIBLE
                nextButton.visibility = View.VISIBLE
            }
        }
    }


    companion object {

        /**
         * Pages for the role come first in the ConcatAdapter and quizzes after them, sharing one
         * three-span grid. The last row's spans are handled by LastRowSpanLookup.
         */
        fun setupCourseList(fragment: CourseTabletFragment) {
            fragment.binding.coursePagesList.apply {
                val glm = GridLayoutManager(context, 3)
                glm.spanSizeLookup = LastRowSpanLookup(glm, glm.spanCount)

                // The selected course's color wins, and the theme's primary color is used only
                // when there is no course or no color.
                val color = fragment.courseViewModel.selectedCourse?.color ?: fragment.themeViewModel.themeState.toValue<Theme>().userInterface.primaryColor
                val appConfig = fragment.themeViewModel.themeState.toValue<Theme>()

                fragment.courseAdapter = PageAdapter(
                    fragment.courseViewModel.getPagesForRole(fragment.userViewModel.getCurrentSchool()?.role?.name),
                    color,
                    appConfig,
                    fragment)

                val list1 = fragment.courseViewModel.getQuizzesForRole(
                    fragment.userViewModel.getCurrentSchool()?.role?.name
                )
                val quizGridAdapter = QuizGridAdapter(appConfig, list1, color, fragment)

                fragment.concatAdapter = ConcatAdapter(fragment.courseAdapter!!, quizGridAdapter)

                layoutManager = glm
                adapter = fragment.concatAdapter
                setHasFixedSize(true)

                // Marks the notification that opened this screen, if any, as read once the list is
                // in place.
                fragment.navArgsLazy.value.notificationId?.let {
                    fragment.markNotificationRead(it)
                }
            }
        }


        /**
         * Only contentType "Quiz" goes to the quiz screen. Any other value, including "Test" or
         * null, goes to the digital test. Missing course, module or role values are sent as empty
         * strings.
         */
        private fun navigateToQuizOrTest(fragment: CourseTabletFragment) {

            if (fragment.courseViewModel.contentType == "Quiz") {
                if (fragment.findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                    fragment.findNavController().navigate(
                        ActionCourseTabletToQuiz(
                            QuizNavExtras(
                                fragment.courseViewModel.selectedModuleName ?: "",
                                null,
                                null
                            )
                        )
                    )
                }
            } else {
                if (fragment.findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                    fragment.findNavController().navigate(
                        GlobalToDigitalTestV2Fragment(
                                DigitalTestNavExtras(
                                    fragment.courseViewModel.selectedCourse?.courseCode ?: "",
                                    fragment.courseViewModel.selectedModule?.moduleCode ?: "",
                                    fragment.courseViewModel.selectedModuleName ?: "",
                                    fragment.courseViewModel.userRole ?: "",
                                    fragment.courseViewModel.selectedCourse?.courseName ?: "",
                                    fragment.courseViewModel.selectedModule?.moduleName ?: "",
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
