/*
 * Shows one course group tile on tablets from the ParcelableCourseData passed under the "COURSE"
 * argument key. When the view is created, it sets the title, a corner radius from the theme's grid
 * style, the icon and the background colour, falling back to defaults when data is missing. Icon
 * loading gets two scopes sharing one SupervisorJob, whose children are cancelled when the view is
 * destroyed.
 */
package com.zalmeno.ss.framework.presentation.courses.tablet

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.databinding.RvCourseGroupBinding
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.common.loadTileIcons
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.courses.adapters.ParcelableCourseData
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.framework.presentation.common.dpToPx

class CourseGroupTabletItemFragment: BaseFragment(R.layout.rv_course_group) {

    private val binding: RvCourseGroupBinding by viewBinding(RvCourseGroupBinding::bind)

    private val themeViewModel: ThemeViewModel by activityViewModels { baseViewModelFactory }

    private val job = SupervisorJob()
    /**
     * Both scopes share job, so one cancelChildren call stops the IO and main-thread work
     * together; as a SupervisorJob, a failing child does not cancel its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val mainScope = CoroutineScope(Dispatchers.Main + job)

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.let {
            it()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.showLoading()
        /**
         * Attempt to extract the ParcelableCourseData from the arguments passed into this fragment
         */
        val itemData = arguments?.getParcelable<ParcelableCourseData>("COURSE")

        /**
         * Set the title, there should be a title associated with the View but if not, just set it
         * as an empty title
         */
        binding.apply {
            courseName.text = itemData?.title ?: ""

            /**
             * Extract the tile corner radius from the theme
             */
            val tileRadius = (themeViewModel.themeState
                    .toValue()
                    .getComponentStyle(ComponentType.GRID)
                    .cornerRadius).dpToPx(requireContext())

            // The theme's grid corner radius is converted from dp to pixels before it is applied
            // to the card.
            tileCard.radius = tileRadius

            val imageURL = itemData?.imageUrl ?: ""
            // An empty URL is passed when none was given, and work launched in the two scopes is
            // cancelled in onDestroyView.
            tileIcon.loadTileIcons(imageURL, scope, mainScope)

            /**
             * Load the Background colour of the tile
             */
            tileCard.setCardBackgroundColorHex(itemData?.backgroundColor ?: "#29235C")
        }
    }

    override fun onDestroyView() {
        // Only the children are cancelled, so job stays active and the scopes can launch again if
        // the fragment's view is created anew.
        job.cancelChildren()
        super.onDestroyView()
    }

    companion object
}
