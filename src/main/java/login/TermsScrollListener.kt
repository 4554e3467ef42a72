package login

import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton

/**
 * Enables the agree button once the terms have been scrolled to their end.
 */
class TermsScrollListener(
    private val scrollView: NestedScrollView,
    private val agreeButton: MaterialButton
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!scrollView.canScrollVertically(1)) {
            agreeButton.isEnabled = true
        }
    }
}
