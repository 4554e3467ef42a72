package app.course

import androidx.viewpager2.widget.ViewPager2

import digitalteststate.DigitalTestStateEvent as ValneTorStateEvent

import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment

import kotlin.jvm.internal.Ref

class CourseTabletPageChangeCallback(
    private val fragment: CourseTabletFragment,
    private val courses: ArrayList<CourseModel>,
    private val pageIndex: Ref.IntRef
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Runs on every page change; position is stored first so the steps below read the new index.
     */
    override fun onPageSelected(position: Int) {
        // Shared IntRef, so the holder of the same ref sees the current page.
        pageIndex.element = position

        with(fragment) {
            // update arrow states w/ new index
            updateNavArrows(pageIndex.element, courses)
            // set "selected" course
            val course = tabs?.get(position)
            course?.let { c ->
                fragment.courseViewModel.selectedCourse = c
            }

            course?.run {
                // ask for the latest digital tests
                course.courseCode?.let { factor ->
                    valneTorViewModel.setStateEvent(ValneTorStateEvent.GetCourseFactorValneTor(factor))
                }

            }

            // Becomes null when the course or its module list is null or empty; otherwise the first module.
            fragment.courseViewModel.selectedModule = course?.moduleModels?.firstOrNull()

            // Runs last, after course and module are updated.
            CourseTabletFragment.setupCourseList(fragment)
        }
    }
}
