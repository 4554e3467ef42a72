/*
 * Gives ViewPager2 one CourseFragment per page and packs that page's data into the fragment's
 * arguments. The URL comes from the first content item whose role matches role.name. The video id
 * and the header image always come from the first content item. The argument also carries the role
 * colour, the page title, the position, the page total and the full-screen flag.
 */
package app.quiz.grid

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zalmeno.ss.business.domain.model.organisation.PageModel
import com.zalmeno.ss.business.domain.model.user.RoleResponseModel
import com.zalmeno.ss.framework.presentation.courses.CourseFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CoursePageAdapter(fm: FragmentManager, lifecycle: Lifecycle,
                        private val pages: List<PageModel>?,
                        private val role: RoleResponseModel?,
                        private val fullScreen: Boolean) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return pages?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        val page = pages?.get(position)
        // With no matching role, or a null role, the URL argument is null.
        val contentItemModel = page?.contentItemModels?.firstOrNull { it.role == role?.name }
        args.putString("color", role?.colour)
        args.putString("URL", contentItemModel?.url)
        val vid = page?.contentItemModels?.get(0)?.videoId
        args.putString("videoId", vid)
        if (pages != null) {
            // totalPageNo is written only for a non-null list. A null list gives zero items, so
            // createFragment is not reached.
            args.putInt("totalPageNo", pages.size)
        }
        args.putString("headerUrl", page?.contentItemModels?.get(0)?.headerImageUrl)
        // pageNo is zero-based. For example, the third page gets 2.
        args.putInt("pageNo", position)
        args.putBoolean("isFullScreen", fullScreen)
        args.putString("courseName", page?.title)
        val fragment = CourseFragment()
        fragment.arguments = args
        return fragment
    }
}
