/*
 * Steps a course view pager one page per click, in a direction fixed when the listener is created,
 * and writes the new position back to the fragment.
 */
package course.nav

import android.view.View

import com.zalmeno.ss.framework.presentation.courses.CourseViewPagerFragment

class CoursePagerStepClickListenerAlt(private val fragment: CourseViewPagerFragment,
                                      private val direction:Int
) :View.OnClickListener{

    override fun onClick(v: View?) {
        when(direction){
            // 0 steps one page back, any other value one page forward
            0 -> {
                // currentPage is changed before setCurrentItem, so the fragment's counter and the
                // pager's position end up on the same index.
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
