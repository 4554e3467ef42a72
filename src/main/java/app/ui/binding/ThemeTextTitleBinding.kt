/*
 * Colours a title text view with the toolbar colour from the theme's text settings, taken from the
 * theme view model, and updates it as the theme changes. The theme state flow is observed as local
 * field 0. An emission sets bit 1, a new view model sets bit 2 and invalidateAll sets bit 4. Any
 * of these bits makes executeBindings register the flow again and apply the colour again. The
 * divider is found by id through sIdsToViews and passed to the base class with the title.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import kotlinx.coroutines.flow.StateFlow

class ThemeTextTitleBinding : ThemeBaseBinding {
    /**
     * Replaced by 4 when the constructor calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    private constructor(
        d: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(d, view, os[1] as MaterialTextView, os[2] as View) {
        (os[0] as LinearLayout).tag = null
        (contentView as MaterialTextView).tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(
        d: DataBindingComponent?,
        view: View
    ) : this(d, view, ViewDataBinding.mapBindings(d, view, 3, null, sIdsToViews))

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copied and zeroed under the lock, so a change that arrives mid-pass keeps its bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val themeViewModel = themeViewModel
        val l = dirtyFlags and 7L
        var toolbarColor: String? = null
        if (l != 0L) {
            val themeState = if (themeViewModel == null) null else themeViewModel.themeState
            // Registering on every pass moves the observer to the flow of the view model set now.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState)
            val value = if (themeState == null) null else themeState.value
            val text = if (value == null) null else value.text
            if (text != null) {
                toolbarColor = text.toolbarColor
            }
        }
        if (l != 0L) {
            val textView = contentView as MaterialTextView
            // Without a theme view model, theme text or a toolbar colour (as on a first pass before
            // the variable is set) the colour is null, and setTextColorHex leaves it as is.
            textView.setTextColorHex(toolbarColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 4 alone passes the mask of 7, so the next pass does all of its work.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Field id 0 is the only registration this binding makes.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return if (i != 0) {
            false
        } else {
            onFieldChangeThemeViewModelThemeState(obj as StateFlow<*>?, i2)
        }
    }

    /**
     * Only change id 0 counts; true tells the caller to request a rebind.
     */
    private fun onFieldChangeThemeViewModelThemeState(themeState: StateFlow<*>?, i2: Int): Boolean {
        if (i2 != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    /**
     * Only variable id 3, the theme view model, is accepted; other ids return false.
     */
    override fun setVariable(index: Int, variable: Any?): Boolean {
        if (3 != index) {
            return false
        }
        themeViewModel = variable as ThemeViewModel?
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(3)
        requestRebind()
        return true
    }

    companion object {
        /**
         * Puts R.id.titleDivider in slot 2 of the three-slot array, so mapBindings finds the
         * divider by its id.
         */
        val sIdsToViews = SparseIntArray()

        init {
            sIdsToViews.put(R.id.titleDivider, 2)
        }
    }
}
