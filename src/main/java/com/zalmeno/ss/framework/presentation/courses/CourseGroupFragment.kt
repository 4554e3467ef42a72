/*
 * Shows the courses of one course group as a two-column grid, filtered by the role of the user's
 * school, and opens the course pages when a course is tapped. The group key and title come from
 * navigation arguments; the group is resolved through the UI controller, and the activity-scoped
 * CoursesViewModel both filters the courses and records the selection for the next screen. The
 * list is always built in onViewCreated; when saved state exists, onViewStateRestored then sets a
 * flag and shows the progress bar, and the user view state observer rebuilds the list once
 * customised data is present and clears the flag.
 */
package com.zalmeno.ss.framework.presentation.courses

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentCourseGroupBinding
import com.zalmeno.ss.scotland.R
import app.presentation.LastRowSpanLookup
import com.zalmeno.ss.core.extensions.viewBinding
import app.quiz.grid.CourseAdapter
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import course.nav.ActionCourseGroupFragmentToCoursePagesFragment
import course.nav.CourseGroupFragmentArgs
import java.util.ArrayList
import java.util.EnumSet
import com.zalmeno.ss.framework.presentation.common.hideKeyboard

/**
 * Fragment to display the filtered Course Pages for a Course Group
 */
class CourseGroupFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentCourseGroupBinding>(R.layout.fragment_course_group), CourseAdapter.OnCourseClickListener {

    companion object {
        /**
         * Number of grid columns, also passed to LastRowSpanLookup as the span count.
         */
        private const val RECYCLER_COLUMN_TOTAL = 2
    }

    /**
     * Resolved from the same navigation argument in both getToolbarTitle and loadCourseGroup.
     */
    private var courseGroup: CourseGroupModel? = null
    override val binding by viewBinding(FragmentCourseGroupBinding::bind)

    /**
     * Stays null until loadCourseGroup runs; setupList falls back to an empty list.
     */
    private var groupItems: ArrayList<CourseModel>? = null

    private var adapter: CourseAdapter? = null

    private val navArgs: CourseGroupFragmentArgs by navArgs()
    private val coursesViewModel: CoursesViewModel by activityViewModels { viewModelFactory }
    /**
     * Lets the observer below rebuild the list only once per restore, not on every later view
     * state emission.
     */
    private var restoreRequested = false

    /**
     * A getter, so a new config is built on each access.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
        dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
    )

    /**
     * Also resolves courseGroup as a side effect; a missing title argument gives an empty title.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        courseGroup = uiController.findCourseGroup(navArgs.courseGroup)
        return ToolbarTitle(title = navArgs.title ?: "")
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed() = false

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.dismissDialog()

        userViewModel.viewState.observe(viewLifecycleOwner) {
            // Emissions are ignored unless a restore is pending and customised data exists, so
            // after a restore with data still null the progress bar stays until a later emission
            // carries it.
            if (it?.customisedDataList == null || !restoreRequested) {
                return@observe
            }

            loadCourseGroup()
            setupList()

            uiController.displayProgressBar(false)

            restoreRequested = false
        }

        // Builds the list at once from the data already held.
        loadCourseGroup()
        setupList()
        uiController.displayProgressBar(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs only when a saved bundle exists, that is, when the fragment is recreated.
        savedInstanceState?.run {
            restoreRequested = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onCourseClick(course: CourseModel) {
        coursesViewModel.selectedCourse = course
        coursesViewModel.selectedCourseName = course?.courseName
        // The group key is stored and also passed on as the navigation argument.
        coursesViewModel.selectedGroupName = navArgs.courseGroup
        // Navigating only from this destination stops a second tap, arriving after navigation has
        // started, from looking up an action the new destination does not have.
        if (findNavController().currentDestination?.id == R.id.courseGroupFragment) {
            findNavController().navigate(
                ActionCourseGroupFragmentToCoursePagesFragment(null, coursesViewModel.selectedGroupName)
            )
        }
    }

    private fun loadCourseGroup() {
        // Touch the lazy binding so it is created before the list is set up
        binding
        requireView().hideKeyboard()
        courseGroup = uiController.findCourseGroup(navArgs.courseGroup)
        // Touch the shared view model so it is created with the activity
        coursesViewModel
        groupItems = coursesViewModel.filterCoursesByRole(courseGroup, userViewModel.getSchool(false)?.role?.name ?: "")
    }

    private fun setupList() {
        binding.recyclerView.run {
            val layoutManager = GridLayoutManager(context, RECYCLER_COLUMN_TOTAL).apply {
                // Span sizes come from LastRowSpanLookup, given this manager and its span count.
                spanSizeLookup = LastRowSpanLookup(this, spanCount)
            }

            // Colour and theme are both read from the current theme state when the list is built.
            adapter = CourseAdapter(
                courses = groupItems ?: listOf(),
                listener = this@CourseGroupFragment,
                courseColour = themeViewModel.themeState.toValue().userInterface.secondaryColor,
                theme = themeViewModel.themeState.toValue()
            )

            this.layoutManager = layoutManager
            this.adapter = adapter

            // RecyclerView holds back restoring its saved scroll position until the adapter has
            // items.
            getAdapter()?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // relayout.
            setHasFixedSize(true)
        }

        // Runs on every list build, so the notification is marked read again when the list is
        // rebuilt after a restore.
        navArgs.notificationId?.apply {
            markNotificationRead(this)
        }
    }

}
