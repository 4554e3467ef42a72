/*
 * Binds a consent element to a checkbox and two text views, and sends the box's checked state back
 * to that element. setVariable stores the element and sets dirty bit 0x1, invalidateAll sets the
 * full-refresh bit 0x2, and both ask for a rebind. executeBindings then reads and clears the bits
 * under the object lock and copies the element's fields into the views. The checked-change
 * listener is attached only on a full refresh and looks up the current element when the box
 * changes.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.callback.CheckedChangeListener
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.framework.presentation.common.isHexColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme

class ConsentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    array: Array<Any?>,
) : ConsentElementBinding(
    bindingComponent,
    root,
    array[3] as MaterialCheckBox,
    array[2] as MaterialTextView,
    array[1] as MaterialTextView,
), CheckedChangeListener.Listener {
    /**
     * Bit 0x1 means a new element and bit 0x2 a full refresh; invalidateAll in init replaces the
     * starting -1, so the first pass runs with 0x2 only.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mPresenterDateLisener: CheckedChangeListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null),
    )

    init {
        checkBox.tag = null
        titleText.tag = null
        descriptionText.tag = null
        (array[0] as ConstraintLayout).tag = null
        root.setTag(R.id.dataBinding, this)
        mPresenterDateLisener = CheckedChangeListener(this)
        invalidateAll()
    }

    /**
     * Only variable id 2 is recognised; any other id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (2 == variableId) {
            consentElement = value as Element.ConsentElement?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True from a setVariable or invalidateAll until the next executeBindings clears the
            // bits.
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setVariable that arrives during
            // the pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val consentElement = this.consentElement
        // Either bit refreshes every view; with a null element the texts become null, v stays
        // false and color stays null.
        val changed = dirtyFlags and 0x3L
        var v = false
        var color: String? = null
        var text: String? = null
        var consentMessage: String? = null
        var formattedTitle: String? = null
        if (changed != 0L) {
            var theme: Theme? = null
            var value: Boolean? = null
            if (consentElement != null) {
                theme = consentElement.theme
                text = consentElement.text
                consentMessage = consentElement.consentMessage
                formattedTitle = consentElement.formattedTitle
                value = consentElement.value
            }
            val userInterface = theme?.userInterface
            if (value != null) {
                v = value
            }
            if (userInterface != null) {
                color = userInterface.primaryColor
            }
        }

        if (changed != 0L) {
            // Tint the box only when the theme colour is a valid hex value
            if (color.isHexColor()) {
                this.checkBox.buttonTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
            // Setting isChecked fires any attached listener, and the comparison skips a set that
            // changes nothing. On the first pass the listener is attached only below, so the
            // initial value never calls back into the element. Later pushes of a different value
            // do call back, handing the element the value it already holds.
            if (this.checkBox.isChecked != v) {
                this.checkBox.isChecked = v
            }
            TextViewBindingAdapter.setText(this.checkBox, consentMessage)
            TextViewBindingAdapter.setText(this.titleText, text)
            TextViewBindingAdapter.setText(this.descriptionText, formattedTitle)
        }
        // Only a full refresh attaches the listener; a new element (0x1) keeps the listener
        // already in place.
        if (dirtyFlags and 0x2L != 0L) {
            this.checkBox.setOnCheckedChangeListener(mPresenterDateLisener)
        }
    }

    /**
     * The box's new state goes to the element, which keeps it as its value. Nothing happens while
     * no element is set.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        consentElement?.onCheckChanged(isChecked)
    }
}
