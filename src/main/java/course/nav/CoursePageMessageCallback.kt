package course.nav

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.courses.CoursePageFragment

class CoursePageMessageCallback(private val fragment: CoursePageFragment) : StateMessageCallback {

    override fun removeMessageFromStack() {
        // Dismissing a message clears the state message held by the fragment's
        // valneTorViewModel.
        fragment.valneTorViewModel.clearStateMessage()
    }
}
