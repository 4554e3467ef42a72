/*
 * Gives ViewPager2 one CourseGroupTabletItemFragment per course, passing the course's name, icon
 * and color as a ParcelableCourseData under the COURSE key.
 */
package app.quiz.grid

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.framework.presentation.courses.adapters.ParcelableCourseData
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseGroupTabletItemFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * An adapter that returns a fragment for each course.
 */
class CourseTabletAdapter
    (
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val courses: List<CourseModel>?,
) : FragmentStateAdapter(fm, lifecycle) {

    // A null course list shows no pages.
    override fun getItemCount(): Int {
        return courses?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        val course = courses?.get(position)
        // A null course still yields a parcel, with an empty name and a null icon and color.
        args.putParcelable(
            "COURSE",
            ParcelableCourseData(course?.courseName ?: "", course?.icon, course?.color)
        )
        val fragment = CourseGroupTabletItemFragment()
        fragment.arguments = args
        return fragment
    }
}
