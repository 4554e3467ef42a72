/*
 * Binds a popup screen's title, start button and dismiss button to a PopupViewModel whose title
 * and message are StateFlows. executeBindings registers each flow in an observation slot. When a
 * flow emits, onFieldChange maps its slot to a dirty bit, and the next pass updates only the view
 * fed by that flow. A new view model (0x8) or a full refresh (0x10) re-reads and re-registers both
 * flows. Tapping the dismiss button records a dismissal on the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener
import popup.PopupViewModel
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import kotlinx.coroutines.flow.StateFlow

class PopupElementsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    array: Array<Any>,
) : LottieFabBinding(
    bindingComponent,
    root,
    array[6] as RecyclerView,
    array[3] as MaterialButton,
    array[2] as FloatingActionButton,
    array[5] as View,
    array[1] as MaterialTextView,
    array[7] as LottieAnimationView
), ClickListener.ClickHandler {
    /**
     * Bits: 0x1 title flow emitted, 0x2 message flow emitted, 0x8 new view state, 0x10 full
     * refresh; executeBindings tests them in combined masks.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mClickListener: ClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds),
    )

    init {
        array[4] as Barrier?
        startButton.tag = null
        (array[0] as ConstraintLayout).tag = null
        popupDismissFab.tag = null
        popupTitle.tag = null
        root.setTag(R.id.dataBinding, this)
        mClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variable = true
        if (3 == variableId) {
            value as ThemeViewModel?
        } else if (5 == variableId) {
            viewState = value as PopupViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            variable = false
        }
        return variable
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 holds titleFlow and slot 1 messageFlow, matching the registrations in
        // executeBindings; any other slot returns false and causes no rebind.
        when (localFieldId) {
            0 -> return onChangeViewStateTitleColor(`object` as StateFlow<*>?, fieldId)
            1 -> return onChangeViewStateBottomColor(`object` as StateFlow<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewStateTitleColor(viewStateTitleColor: StateFlow<*>?, fieldId: Int): Boolean {
        // Only field id 0, the flow's value itself, counts; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewStateBottomColor(viewStateBottomColor: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var viewStateTitle: StateFlow<String?>? = null
        var viewStateBottomColor: StateFlow<String?>? = null
        var javaLangStringAndEmpty: String? = null
        var javaLangStringViewStateLabelColor: String? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewState = viewState
        // 0x1b is any of 0x1, 0x2, 0x8 or 0x10. 0x19 (0x1, 0x8, 0x10) reaches the title and 0x1a
        // (0x2, 0x8, 0x10) reaches the start button. So a title emission with flags 0x1 gives 0x1
        // and 0x1a == 0, and the button is left alone.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                viewStateTitle = viewState?.titleFlow
                // Registration swaps whatever flow sat in slot 0 for the current one, or clears
                // the slot when viewState is null; emissions are collected only while the binding
                // has a lifecycle owner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewStateTitle)
                if (viewStateTitle != null) {
                    javaLangStringAndEmpty = viewStateTitle.value
                }
            }
            if (dirtyFlags and 0x1aL != 0L) {
                viewStateBottomColor = viewState?.messageFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewStateBottomColor)
                if (viewStateBottomColor != null) {
                    javaLangStringViewStateLabelColor = viewStateBottomColor.value
                }
            }
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // An empty label hides the start button
            if (javaLangStringViewStateLabelColor.isNullOrEmpty()) {
                startButton.hide()
            } else {
                startButton.visibility = View.VISIBLE
            }
            // The label is set even when the button is hidden, so a null message also clears its
            // text.
            TextViewBindingAdapter.setText(this.startButton, javaLangStringViewStateLabelColor)
        }
        if (dirtyFlags and 0x10L != 0L) {
            // Attached on each full refresh; the listener reads viewState only when tapped.
            this.popupDismissFab.setOnClickListener(mClickListener)
        }
        if (dirtyFlags and 0x19L != 0L) {
            TextViewBindingAdapter.setText(popupTitle, javaLangStringAndEmpty)
        }
    }

    override fun onClick(sourceId: Int) {
        // With no view state a tap does nothing; otherwise PopupDismissed is appended to states
        // before successUpdate runs with "Dismissed".
        val viewState = viewState
        if (viewState != null) {
            viewState.states.add(ElementsScreenState.PopupDismissed)
            viewState.successUpdate("Dismissed")
        }
    }

    companion object {

        /** Binds a view inflated from R.layout.fragment_popup, whose root carries the layout tag. */

        @JvmStatic

        fun bind(view: View): PopupElementsBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.divider_barrier, 4)
            sViewsWithIds.put(R.id.popup_divider, 5)
            sViewsWithIds.put(R.id.elements_list, 6)
            sViewsWithIds.put(R.id.progressRing, 7)
        }
    }
}
