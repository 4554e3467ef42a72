/*
 * Colors a screen's title, buttons and close icon from the theme held by a ThemeViewModel.
 * setVariable stores the view model and sets bit 0x2. executeBindings registers an observer on its
 * themeState flow, and each emission arrives through onFieldChange with local id 0, setting bit
 * 0x1 so the colors are re-read. invalidateAll sets bit 0x4, which also attaches the search
 * input's touch listener. Bits 0x1, 0x2 and 0x4 all lead to the same color pass, because both
 * color blocks test the mask 0x7.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Interface
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import kotlinx.coroutines.flow.StateFlow
import touch.ConsumeTouchListener
import androidx.databinding.DataBindingComponent

/**
 * The base receives views cast from mapBindings slots; views placed by id rather than by binding
 * tag are the ones listed in sViewsWithIds.
 */
class ThemeSettingsBinding private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : ThemeListBinding(
    component,
    rootView,
    bindings[2] as MaterialTextView,
    bindings[6] as MaterialCardView,
    bindings[4] as FloatingActionButton,
    bindings[11] as MaterialTextView,
    bindings[0] as ConstraintLayout,
    bindings[12] as MaterialTextView,
    bindings[17] as ImageButton,
    bindings[1] as MaterialButton,
    bindings[3] as EditText,
    bindings[13] as RecyclerView,
    bindings[8] as MaterialTextView,
    bindings[5] as ImageButton,
    bindings[15] as ConstraintLayout,
    bindings[9] as ImageView,
    bindings[10] as MaterialTextView
) {
    /**
     * Starts with every bit set, but init's invalidateAll replaces the value with 0x4.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills an 18-slot array, using sViewsWithIds for views located by id.
     */
    constructor(component: DataBindingComponent?, rootView: View) : this(
        component,
        rootView,
        mapBindings(component, rootView, 18, null, sViewsWithIds)
    )

    /**
     * Clears the binding markers on tag-bound views, tags the root with this binding, and queues
     * the first full pass.
     */
    init {
        titleText.setTag(null)
        actionButton.setTag(null)
        headerLayout.setTag(null)
        confirmButton.setTag(null)
        searchInput.setTag(null)
        closeButton.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: ThemeViewModel? = themeViewModel
        var viewModelThemeStateUserInterfacePrimaryColor: String? = null
        var viewModelThemeStateUserInterface: Interface? = null
        var viewModelThemeState: Theme? = null
        var viewModelThemeStateUserInterfaceAccentColor: String? = null
        // Registering under local field id 0 moves the observer to the current view model's flow,
        // or removes it when the view model is null, so later theme emissions reach onFieldChange.
        if (dirtyFlags and 0x7L != 0L) {
            val flow: StateFlow<Theme?>? = viewModel?.themeState
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
            // The colors stay null when there is no view model, theme or user interface, and the
            // adapters below are then called with null.
            viewModelThemeState = flow?.value
            viewModelThemeState?.let {
                viewModelThemeStateUserInterface = it.userInterface
                viewModelThemeStateUserInterface?.let {
                    viewModelThemeStateUserInterfacePrimaryColor = it.primaryColor
                    viewModelThemeStateUserInterfaceAccentColor = it.accentColor
                }
            }
        }
        if (dirtyFlags and 0x7L != 0L) {
            with(BindingAdapters) { titleText.setViewBackgroundHex(viewModelThemeStateUserInterfacePrimaryColor) }
            this.actionButton.setFabBackgroundTint(viewModelThemeStateUserInterfaceAccentColor)
            with(BindingAdapters) { confirmButton.setViewBackgroundHex(viewModelThemeStateUserInterfacePrimaryColor) }
            // The close icon tint is replaced only when a primary color exists: the enabled state
            // uses it and the disabled state uses a fixed gray. Color.parseColor throws
            // IllegalArgumentException if primaryColor cannot be parsed.
            viewModelThemeStateUserInterfacePrimaryColor?.let { primaryColor ->
            closeButton.imageTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ), intArrayOf(
                    Color.parseColor(primaryColor),
                    Color.parseColor("#A9A9A9")
                )
            )
            }
        }
        // The touch listener is set only on full invalidation, which happens once from init.
        if (dirtyFlags and 0x4L != 0L) searchInput.setOnTouchListener(ConsumeTouchListener())
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 3, the view model, is handled; other ids return false. Setting a new view
     * model marks bit 0x2 so executeBindings re-registers the flow observer.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            3 -> {
                themeViewModel = variable as ThemeViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(3)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Local field 0 is the themeState flow registered in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeThemeViewModelThemeState(
                obj as StateFlow<Theme?>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeThemeViewModelThemeState(
        themeViewModelThemeState: StateFlow<Theme?>?,
        fieldId: Int
    ): Boolean {
        // Returning true lets the data binding base schedule a rebind, with only bit 0x1 marking
        // the theme change.
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            true
        }
    }

    companion object {
        /** Binds a view inflated from R.layout.fragment_board_messages, whose root carries the layout tag. */
        @JvmStatic
        fun bind(view: View): ThemeSettingsBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        /**
         * Maps view ids that carry no binding tag to slots 6 through 17 so mapBindings can place
         * them.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.boardMessageTagCv, 6)
            sViewsWithIds.put(R.id.icon, 7)
            sViewsWithIds.put(R.id.schoolName, 8)
            sViewsWithIds.put(R.id.settingsBtn, 9)
            sViewsWithIds.put(R.id.title, 10)
            sViewsWithIds.put(R.id.coachTitle, 11)
            sViewsWithIds.put(R.id.date, 12)
            sViewsWithIds.put(R.id.rv, 13)
            sViewsWithIds.put(R.id.bottomContainer, 14)
            sViewsWithIds.put(R.id.sendMessageContainer, 15)
            sViewsWithIds.put(R.id.button_container, 16)
            sViewsWithIds.put(R.id.file_btn, 17)
        }
    }
}
