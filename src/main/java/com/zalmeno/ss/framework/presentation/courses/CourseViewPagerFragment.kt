/*
 * Shows a course's pages in a ViewPager2 and drives the previous/next style header views around
 * it. The page list comes from courseViewModel for the user's school role, or from the saved
 * Bundle after a restore. setupPager builds a CoursePageAdapter, seeds pageHostViewModel.pageIndex
 * from the "POSITION" argument and observes it, so any write to pageIndex jumps the pager to that
 * page. A page-change callback records currentPage and toggles four header views by page position.
 * On restore, onViewStateRestored raises needsRestore and a progress bar, and the userState
 * observer rebuilds the pager once customisedDataList is non-null.
 */
package com.zalmeno.ss.framework.presentation.courses

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zalmeno.ss.business.domain.model.organisation.PageModel
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentCourseViewPagerBinding
import com.zalmeno.ss.scotland.R
import course.nav.CounterViewModel
import course.nav.CoursePagerStepClickListener
import course.nav.CoursePagerStepClickListenerAlt
import app.quiz.grid.CoursePageAdapter
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.presentation.DepthPageTransformer
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

class CourseViewPagerFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentCourseViewPagerBinding>(R.layout.fragment_course_view_pager) {

    override val binding: FragmentCourseViewPagerBinding
            by viewBinding(FragmentCourseViewPagerBinding::bind)

    private var viewPager: ViewPager2? = null
    private var pagerAdapter: CoursePageAdapter? = null

    /**
     * Nullable because the restored Bundle may lack the "coursePageList" key, in which case
     * getParcelableArrayList returns null.
     */
    private var pages: List<PageModel>? = listOf()
    var currentPage: Int = 0

    /**
     * Set only in onViewStateRestored and cleared by the userState observer after the one rebuild
     * it triggers.
     */
    private var needsRestore = false

    private var courseTitle = ""

    private val pageHostViewModel by viewModels<CounterViewModel> {
        viewModelFactory
    }

    /**
     * A getter, so a fresh config is built on every access; EnumSet.copyOf needs a non-empty list
     * here or it throws.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = EnumSet.copyOf(
            listOf(
                ToolbarAction.HOME,
                ToolbarAction.SEARCH
            )
        )
    )

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear out the adapter and the pager so they no longer reference the destroyed view.
        pagerAdapter = null
        viewPager?.adapter = null

        viewPager = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The key must match the one read in onViewStateRestored, and the list can only be wrapped
        // this way because PageModel is Parcelable.
        pages?.let { outState.putParcelableArrayList("coursePageList", ArrayList<Parcelable>(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        courseTitle = courseViewModel.selectedCourseName ?: ""
        pages =
            courseViewModel.getPagesForRole(
                userViewModel.getSchool(false)?.role?.name
            )

        //setup toolbar
        toolbarController.onTitleChanged(
            ToolbarTitle(
                backTitle = courseTitle
            )
        )

        // rebuild the pager after a restore once the customised data is available
        uiController.refreshMenu()
        // onViewStateRestored runs before onStart and LiveData only delivers to a started owner,
        // so on a restore the first delivery already sees needsRestore set.
        userViewModel.userState.observe(viewLifecycleOwner) {
            if (it?.customisedDataList != null) {
                if (needsRestore) {
                    setupPager()
                    uiController.displayProgressBar(false)
                    needsRestore = false
                }
            }
        }

        // Builds the pager from the view model's pages; after a restore it is built again with the
        // Bundle's pages.
        setupPager()

        //bind events
        binding.titleText.setOnClickListener(CoursePagerStepClickListener(this, 0))
        binding.headerImage.setOnClickListener(CoursePagerStepClickListenerAlt(this, 0))
        binding.subtitleText.setOnClickListener(CoursePagerStepClickListener(this, 1))
        binding.iconImage.setOnClickListener(CoursePagerStepClickListenerAlt(this, 1))


    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)

        if (bundle != null) {
            needsRestore = true
            uiController.displayProgressBar(true)

            // Replaces the pages that onViewCreated read, but the pager keeps its old adapter
            // until the observer calls setupPager again.
            pages = bundle.getParcelableArrayList(
                "coursePageList"
            )
        }


    }

    /**
     * Runs the notification's action at once; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    private fun setupPager() {
        //get the viewPager and setup the adapter
        viewPager = binding.pager
        pagerAdapter = CoursePageAdapter(
            fm = childFragmentManager,
            lifecycle = lifecycle,
            pages = pages,
            role = userViewModel.getSchool(false)?.role,
            fullScreen = courseViewModel.selectedCourse?.isFullScreen ?: false
        )

        // Missing arguments or a missing key both give page 0, since Bundle.getInt defaults to 0.
        currentPage = arguments?.getInt("POSITION") ?: 0
        // initialise the counter viewModel
        pageHostViewModel.pageIndex.value = currentPage

        //setup pager
        viewPager?.adapter = pagerAdapter
        viewPager?.setPageTransformer(DepthPageTransformer())

        // Passing false jumps without the smooth-scroll animation, so writes to pageIndex change
        // page instantly.
        pageHostViewModel.pageIndex.observe(viewLifecycleOwner) { page ->
            viewPager?.setCurrentItem(page, false)
        }

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //set the current page position
                currentPage = position

                //set toolbar title
                toolbarController.onTitleChanged(
                    ToolbarTitle(
                        backTitle = courseTitle
                    )
                )

                //Control the course navigation buttons.
                when {
                    // A single page hides the whole contentLayout; this test comes first, so one
                    // page never reaches the first or last branches.
                    pagerAdapter?.itemCount == 1 -> binding.contentLayout.visibility =
                        View.GONE
                    // With 5 items, position 4 hides subtitle/icon and shows title/header,
                    // position 0 does the reverse, and positions 1 to 3 show all four.
                    currentPage == pagerAdapter!!.itemCount - 1 -> {//last page
                        binding.subtitleText.visibility = View.INVISIBLE
                        binding.iconImage.visibility =
                            View.INVISIBLE
                        binding.titleText.visibility =
                            View.VISIBLE
                        binding.headerImage.visibility =
                            View.VISIBLE
                    }
                    currentPage == 0 -> {//first page
                        binding.subtitleText.visibility =
                            View.VISIBLE
                        binding.iconImage.visibility =
                            View.VISIBLE
                        binding.titleText.visibility =
                            View.INVISIBLE
                        binding.headerImage.visibility =
                            View.INVISIBLE
                    }
                    else -> {
                        binding.subtitleText.visibility =
                            View.VISIBLE
                        binding.iconImage.visibility =
                            View.VISIBLE
                        binding.titleText.visibility =
                            View.VISIBLE
                        binding.headerImage.visibility =
                            View.VISIBLE
                    }
                }

            }
        })
    }

}
