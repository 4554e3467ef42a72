/*
 * A click listener that moves a course view pager one page back or forward and keeps the
 * fragment's currentPage counter in step.
 */
package course.nav

import android.view.View

import com.zalmeno.ss.framework.presentation.courses.CourseViewPagerFragment

class CoursePagerStepClickListener(private val fragment: CourseViewPagerFragment,
                                   private val direction:Int
) :View.OnClickListener{

    override fun onClick(v: View?) {
        when(direction){
            // 0 steps one page back, any other value one page forward
            0 -> {
                // The fragment's counter changes first, so the pager is then sent to the updated
                // index with smooth scrolling.
                fragment.currentPage--
                fragment.binding.pager.setCurrentItem(fragment.currentPage,true)
            }

            else -> {
                fragment.currentPage++
                fragment.binding.pager.setCurrentItem(fragment.currentPage,true)
            }

        }
    }
}
