/*
 * Clears the course tablet fragment's valneTorViewModel state message whenever a message is
 * removed from the stack.
 */
package app.course

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment

class CourseTabletMessageCallback(private val fragment: CourseTabletFragment): StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.valneTorViewModel.clearStateMessage()
    }
}
