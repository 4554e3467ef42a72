/*
 * Shows a web page with an optional header image, and keeps a title across saved state.
 * onViewCreated reads the "isFullScreen", "URL" and "headerUrl" arguments, sets the web view's
 * margins, enables JavaScript and loads the page. It then starts the header image load on two
 * coroutine scopes, whose children onDestroyView cancels. The title is written in
 * onSaveInstanceState and read back in onViewStateRestored, which then refreshes the menu.
 */
package com.zalmeno.ss.framework.presentation.courses

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.zalmeno.ss.databinding.FragmentCourseBinding
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.core.extensions.viewBinding

class CourseFragment: BaseFragment(R.layout.fragment_course) {

    private val binding by viewBinding(FragmentCourseBinding::bind)
    /**
     * Both scopes are handed to loadImageWithPlaceholder as its background and main-thread scopes.
     */
    private val backgroundScope = CoroutineScope(Dispatchers.Default)
    private val uiScope = CoroutineScope(Dispatchers.Main)

    override fun injectInto() = appComponent.injectInto(this)

    /**
     * Kept so onSaveInstanceState can write it under the "title" key.
     */
    private var title: String? = null

    override fun isRotationAllowed(): Boolean = false

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onDestroyView() {
        // cancelChildren stops running work but leaves each scope's Job active, so a view created
        // later can still launch on these scopes.
        backgroundScope.coroutineContext.cancelChildren()
        uiScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putString("title", title)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()
        val isFullScreen = arguments?.getBoolean("isFullScreen", false) ?: false

        // With COMPLEX_UNIT_PX, applyDimension returns the pixel value from getDimension
        // unchanged, and toInt truncates it, so 16.7 px becomes 16.
        val topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen.course_webView_margin_top),
                resources.displayMetrics
        ).toInt()

        val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen.course_webView_margin_horizontal),
                resources.displayMetrics
        ).toInt()

        binding.apply {
            // The web view is set up and loaded only when arguments exist, while the header load
            // below runs either way.
            arguments?.let{

                // Full screen hides the header and clears every margin; otherwise the header shows
                // and the view gets the horizontal and top margins, with a bottom margin of 0.
                if(isFullScreen){
                    defaultImg.hide()
                    with(courseWebView) {
                        // The cast requires the parent to give MarginLayoutParams, and assigning
                        // them back applies the new margins.
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, 0)
                        layoutParams = params
                    }
                }else{
                    defaultImg.show()
                    with(courseWebView){
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(margin, topMargin, margin, 0)
                        layoutParams = params
                    }
                }
                binding.courseWebView.requestLayout()
                // A missing "URL" argument falls back to a fixed default page.
                val webUrl = arguments?.getString("URL") ?: "https://www.google.com/"

                this.courseWebView.apply {
                    settings.javaScriptEnabled = true
                    loadUrl(webUrl)
                }
            }
        }

        val headerUrl = arguments?.getString("headerUrl")
        // headerUrl can be null here.
        binding.defaultImg.loadImageWithPlaceholder(headerUrl, R.drawable.header_placeholder, backgroundScope, uiScope)

        uiController.refreshMenu()

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore the title saved in onSaveInstanceState
        savedInstanceState?.let { bundle ->
            bundle.getString("title").let { title ->
                this.title = title
                uiController.refreshMenu()
            }
        }
    }

    companion object
}
