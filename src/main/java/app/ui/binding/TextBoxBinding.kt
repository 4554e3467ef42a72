/*
 * Binds a themed text input row to an Element.TextBoxElement: label, hint, current value, corner
 * radius, and an editable or locked look that depends on whether the element has been submitted.
 * Data flows into the views from setVariable through executeBindings, and back out through
 * textWatcher, which copies each edit into the element's value. The element is not observed, so
 * onFieldChange never marks anything dirty. A change to the element's properties shows only after
 * setVariable or invalidateAll requests another bind.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import touch.ConsumeTouchListener

/**
 * Slot 0 is the root, 1 the label, 2 the input layout and 3 the edit text. mapBindings gets no id
 * table here, so all four views are found by their binding tags.
 */
class TextBoxBinding private constructor(
      component: DataBindingComponent?,
      root: View,
      bindings: Array<Any?>
) : TextBoxElementBinding(
      component, root,
      bindings[3] as TextInputEditText,
      bindings[2] as TextInputLayout,
      bindings[1] as MaterialTextView) {

      constructor(component: DataBindingComponent?, root: View) : this(component, root,
            ViewDataBinding.mapBindings(component, root, 4, null, null))

      // writes the typed text back into the element
      private val textWatcher: InverseBindingListener = object : InverseBindingListener {
            // Runs after each text change; the edit is dropped while no element is set. This
            // binding is not told of the write to value, so an edit does not trigger a rebind.
            override fun onChange() {
                  val textTargetT = TextViewBindingAdapter.getTextString(this@TextBoxBinding.textInput)
                  val textBoxElement = this@TextBoxBinding.textBoxElement
                  if (textBoxElement != null) {
                        textBoxElement.value = textTargetT
                  }
            }
      }

      /**
       * Bit 0x1 marks a new element and 0x2 a full invalidation. The init block's invalidateAll
       * replaces the start value of -1 with 0x2.
       */
      private var dirtyFlags: Long = -1L

      init {
            this.textInput.setTag(null)
            (bindings[0] as ConstraintLayout).setTag(null)
            this.textInputLayout.setTag(null)
            this.label.setTag(null)
            setRootTag(root)
            // Queues the first bind, which attaches the listeners and applies the element.
            invalidateAll()
      }

      /**
       * Replaces pending bits with 0x2. That bit both reattaches the listeners and, through the
       * 0x3 mask, reapplies the element's values.
       */
      override fun invalidateAll() {
            synchronized(this) {
                  dirtyFlags = 0x2L
            }
            requestRebind()
      }

      override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                  if (dirtyFlags != 0L) {
                        return true
                  }
            }
            return false
      }

      /**
       * Returns false for any id but 2. A non-null value of another type throws
       * ClassCastException.
       */
      override fun setVariable(variableId: Int, variable: Any?): Boolean {
            var variableSet: Boolean = true
            when (variableId) {
                  // variable id 2 is the text box element
                  2 -> {
                        this.textBoxElement = variable as Element.TextBoxElement?
                        synchronized(this) {
                              dirtyFlags = dirtyFlags or 0x1L
                        }
                        notifyPropertyChanged(2)
                        super.requestRebind()
                  }
                  else -> {
                        variableSet = false
                  }
            }
            return variableSet
      }

      /**
       * Nothing in this binding is observed, so no field change ever requests a rebind.
       */
      override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            return false
      }

      override fun executeBindings() {
            var dirtyFlags: Long = 0
            // Copies and clears the bits in one locked step, so a setVariable made during the bind
            // sets a fresh bit and triggers its own rebind.
            synchronized(this) {
                  dirtyFlags = this.dirtyFlags
                  this.dirtyFlags = 0L
            }
            val localTextBoxElement = this.textBoxElement
            var textBoxElementThemeComponentStyle: ComponentStyle? = null
            val textBoxElementFormattedTitle: String?
            val textBoxElementPlaceholderText: String?
            val textBoxElementValue: String?
            val textBoxElementTheme: Theme?
            val textBoxElementSubmitted: Boolean
            if ((dirtyFlags and 0x3L) != 0L) {
                  // A null element leaves every value empty and submitted false. That later yields
                  // an enabled, outlined box with no hint, text or label.
                  if (localTextBoxElement != null) {
                        textBoxElementTheme = localTextBoxElement.theme
                        textBoxElementFormattedTitle = localTextBoxElement.formattedTitle
                        textBoxElementPlaceholderText = localTextBoxElement.placeholderText
                        textBoxElementValue = localTextBoxElement.value
                        textBoxElementSubmitted = localTextBoxElement.isSubmitted
                  }
                  else {
                        textBoxElementFormattedTitle = null
                        textBoxElementPlaceholderText = null
                        textBoxElementValue = null
                        textBoxElementTheme = null
                        textBoxElementSubmitted = false
                  }
                  // The corner radius comes from the theme's TEXT_BOX style; a missing theme or
                  // style gives 0 below.
                  if (textBoxElementTheme != null) {
                        textBoxElementThemeComponentStyle = textBoxElementTheme.getComponentStyle(ComponentType.TEXT_BOX)
                  }
            }
            else {
                  textBoxElementFormattedTitle = null
                  textBoxElementPlaceholderText = null
                  textBoxElementValue = null
                  textBoxElementSubmitted = false
            }

            val booleanBoolean0TextBoxElementSubmittedTextBoxElementSubmittedViewExtensionsKtDpToPxInt3ContextGetContext: Boolean
            val textBoxElementThemeComponentStyleCornerRadius: Int
            if ((dirtyFlags and 0x3L) != 0L) {
                  // The flag is true while the element is not yet submitted. isSubmitted false
                  // gives an outlined box, a 3 dp stroke converted to pixels by dpToPx and
                  // truncated by toInt, and an enabled layout. isSubmitted true gives a filled
                  // box, no stroke and a disabled layout.
                  booleanBoolean0TextBoxElementSubmittedTextBoxElementSubmittedViewExtensionsKtDpToPxInt3ContextGetContext = !textBoxElementSubmitted
                  textBoxElementThemeComponentStyleCornerRadius = textBoxElementThemeComponentStyle?.cornerRadius ?: 0
            }
            else {
                  booleanBoolean0TextBoxElementSubmittedTextBoxElementSubmittedViewExtensionsKtDpToPxInt3ContextGetContext = false
                  textBoxElementThemeComponentStyleCornerRadius = 0
            }

            // Only a full invalidation attaches the touch listener and the text watcher, so
            // setting a new element does not attach them again.
            if ((dirtyFlags and 0x2L) != 0L) {
                  this.textInput.setOnTouchListener(ConsumeTouchListener())
                  TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textWatcher)
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                  this.textInput.setHint(textBoxElementPlaceholderText)
                  // TextViewBindingAdapter.setText leaves the field alone when the text already
                  // matches. The value copied back by textWatcher therefore does not reset the
                  // cursor on the next bind.
                  TextViewBindingAdapter.setText(this.textInput, textBoxElementValue)
                  with(BindingAdapters) { textInputLayout.setInputCornerRadius(textBoxElementThemeComponentStyleCornerRadius) }
                  this.textInputLayout.setBoxBackgroundMode(if (booleanBoolean0TextBoxElementSubmittedTextBoxElementSubmittedViewExtensionsKtDpToPxInt3ContextGetContext) { TextInputLayout.BOX_BACKGROUND_OUTLINE } else { TextInputLayout.BOX_BACKGROUND_FILLED })
                  this.textInputLayout.setBoxStrokeWidth(if (booleanBoolean0TextBoxElementSubmittedTextBoxElementSubmittedViewExtensionsKtDpToPxInt3ContextGetContext) { 3.dpToPx(this.textInputLayout.getContext()).toInt() } else { 0 })
                  this.textInputLayout.setEnabled(booleanBoolean0TextBoxElementSubmittedTextBoxElementSubmittedViewExtensionsKtDpToPxInt3ContextGetContext)
                  TextViewBindingAdapter.setText(this.label, textBoxElementFormattedTitle)
            }
      }
}
