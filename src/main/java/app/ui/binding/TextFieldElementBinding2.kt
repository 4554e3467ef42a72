/*
 * Binds a text field element to an input layout, its edit text, a label and an included divider,
 * and writes edits back into the element. setVariable marks a new element (0x2) and invalidateAll
 * a full refresh (0x4). executeBindings copies the element's placeholder, value, title, divider
 * and submitted state into the views, and always runs the included divider binding last. The
 * inverse text listener is attached on a full refresh, after which text changes in the edit text
 * set element.value. Pending work, invalidation and the lifecycle owner are all passed on to the
 * included binding as well.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.core.elements.model.Divider
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme

class TextFieldElementBinding2 private constructor(
    bindingComponent: DataBindingComponent?, root: View, array: Array<Any?>,
) : TextFieldElementBinding(
    bindingComponent, root, array[3] as TextInputEditText,
    array[4] as TextBaseBinding, array[2] as TextInputLayout, array[1] as MaterialTextView,
) {
    // Writes the edited text back into the bound element
    @JvmField
    val textAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Reads the edit text's current string; with no element set, the edit is not stored
            // anywhere.
            val text = TextViewBindingAdapter.getTextString(inputEditText)
            val element = textFieldElement
            if (element != null) {
                element.value = text
            }
        }
    }

    /**
     * Bits: 0x1 the included template reported a change, 0x2 a new element, 0x4 a full refresh;
     * init's invalidateAll replaces the starting -1 with 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null),
    )

    init {
        inputEditText.tag = null
        val view8: View = array[0] as ConstraintLayout
        view8.tag = null
        // Makes the included divider binding a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(includedBinding)
        inputLayout.tag = null
        labelText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean = true
        if (2 == variableId) {
            this.textFieldElement = value as Element.TextFieldElement?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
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
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding also counts, so callers see work left on either
        // binding.
        if (includedBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        // The included binding is invalidated too, so a full refresh also reaches the divider
        // layout.
        includedBinding.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTemplate(`object` as TextBaseBinding?, fieldId)
        }
        return false
    }

    private fun onChangeTemplate(template: TextBaseBinding?, fieldId: Int): Boolean {
        // Bit 0x1 causes a rebind, but executeBindings has no branch for it; its only effect is
        // executeBindingsOn at the end, which runs on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedBinding.setLifecycleOwner(lifecycleOwner)
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val textFieldElement = textFieldElement
        // 0x2 or 0x4 refreshes every view. With a null element the hint, text and label become
        // null, the divider gets false for visibility, cornerRadius is 0 and submitted stays
        // false, so the field is shown open and enabled.
        val changed = dirtyFlags and 0x6L
        var elementValueBoolean = false
        var javaLangStringAndEmpty: String? = null
        var javaLangStringSubmitBkgColor: String? = null
        var javaLangStringFormattedTitle: String? = null
        var javaLangStringPlaceholderText: String? = null
        var dividerVisible = false
        var cornerRadius = 0
        if (changed != 0L) {
            var theme: Theme? = null
            var elementDivider: Divider? = null
            var submitted = false
            if (textFieldElement != null) {
                theme = textFieldElement.theme
                elementDivider = textFieldElement.divider
                javaLangStringFormattedTitle = textFieldElement.formattedTitle
                javaLangStringPlaceholderText = textFieldElement.placeholderText
                javaLangStringAndEmpty = textFieldElement.value
                submitted = textFieldElement.isSubmitted
            }
            val style = theme?.getComponentStyle(ComponentType.TEXT_FIELD)
            if (elementDivider != null) {
                dividerVisible = elementDivider.isVisible
                javaLangStringSubmitBkgColor = elementDivider.color
            }
            elementValueBoolean = !submitted
            // No theme, or no TEXT_FIELD style in it, gives a corner radius of 0.
            cornerRadius = style?.cornerRadius ?: 0
        }
        if (changed != 0L) {
            this.inputEditText.hint = javaLangStringPlaceholderText
            // The adapter skips the set when the text is already equal, leaving the edit text and
            // its cursor alone. Once the watcher is attached, a different value set here goes
            // through textAttrChanged and is written back into element.value.
            TextViewBindingAdapter.setText(inputEditText, javaLangStringAndEmpty)
            with(BindingAdapters) { includedBinding.root.setVisibilityFlag(dividerVisible) }
            // Passes the divider colour string, or null when there is no divider, to the included
            // binding, which applies its own values in executeBindingsOn below.
            includedBinding.setText(javaLangStringSubmitBkgColor)
            with(BindingAdapters) { inputLayout.setInputCornerRadius(cornerRadius) }
            // A submitted field is shown filled and disabled, an open one outlined
            this.inputLayout.boxBackgroundMode = if (elementValueBoolean) 2 else 1
            var strokeWidth = 0
            if (elementValueBoolean) {
                // An open field gets a 3 dp stroke converted to pixels with the layout's context;
                // a submitted one gets 0.
                strokeWidth = 3.dpToPx(this.inputLayout.context).toInt()
            }
            this.inputLayout.boxStrokeWidth = strokeWidth
            this.inputLayout.isEnabled = elementValueBoolean
            TextViewBindingAdapter.setText(this.labelText, javaLangStringFormattedTitle)
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Attached only on a full refresh and after the text was set above, so the element's
            // first value is not echoed back into it.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textAttrChanged)
        }
        // Runs the included divider binding's own pass every time, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(includedBinding)
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(5)

        init {
            // Slot 0, the root layout, includes divider_themed, and its binding lands at index 4,
            // which the constructor reads as array[4] as TextBaseBinding.
            sIncludes.setIncludes(0, arrayOf("divider_themed"), intArrayOf(4), intArrayOf(R.layout.divider_themed))
        }
    }
}
