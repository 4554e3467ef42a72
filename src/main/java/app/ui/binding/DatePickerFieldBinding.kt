/*
 * Binds a date picker element to a layout holding a button and a text view. The button shows the
 * chosen date as a UK date, or the placeholder as a hint when no date is set. It takes its corner
 * radius from the theme's text-field style and is disabled once the element is submitted, and the
 * text view shows the formatted title. setVariable and onFieldChange only set bits in dirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits under a lock and updates
 * only the views they cover. The element's state flow is observed as local field 0, so a new date
 * sets bit 1 and refreshes the button text alone.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import kotlinx.coroutines.flow.StateFlow

class DatePickerFieldBinding : DatePickerElementBinding, ClickListener.ClickHandler {
    /**
     * Click handler with id 1, given to the picker button; its clicks come back through onClick.
     */
    val clickCallback: ClickListener
    /**
     * Bit 1 means the element's state flow emitted, bit 2 that the element variable was set, and
     * bit 4 a full invalidate. The start value of -1 is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1

    private constructor(
        d: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(d, view, os[2] as MaterialButton, os[1] as MaterialTextView) {
        // The views come from mapBindings in slot order: 0 is the root, 1 the date text and 2 the
        // button. Their tags are cleared once they have been found.
        pickerButton.tag = null
        selectedDateText.tag = null
        (os[0] as ConstraintLayout).tag = null
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(
        d: DataBindingComponent?,
        view: View
    ) : this(d, view, ViewDataBinding.mapBindings(d, view, 3, null, null))

    init {
        clickCallback = ClickListener(this, 1)
    }

    /**
     * The callback id is ignored, as the button is the only clickable view; with no element set, a
     * click does nothing.
     */
    override fun onClick(i: Int) {
        val element = datePickerElement
        if (element != null) {
            element.onClick()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being set marks a fresh bit for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val element = datePickerElement
        val l = dirtyFlags and 7L
        var cornerRadius = 0
        var style: ComponentStyle? = null
        var placeholderText: String? = null
        val selectedDate: Long?
        val formattedTitle: String?
        val isEnabled: Boolean
        if (l != 0L) {
            val state = if (element == null) null else element.state
            // Registered on every pass, so the observer follows the flow of whichever element is
            // set now.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state)
            selectedDate = if (state == null) null else state.value
            // Title, placeholder, theme and submitted state are read only when the element was
            // replaced or everything was invalidated (bits 2 or 4). A state emission alone (flags
            // 1) skips them and also skips the block that applies them.
            if (dirtyFlags and 6L != 0L) {
                val theme: Theme?
                val isSubmitted: Boolean
                if (element != null) {
                    theme = element.theme
                    formattedTitle = element.formattedTitle
                    placeholderText = element.placeholderText
                    isSubmitted = element.isSubmitted
                } else {
                    isSubmitted = false
                    theme = null
                    formattedTitle = null
                    placeholderText = null
                }
                if (theme != null) {
                    style = theme.getComponentStyle(ComponentType.TEXT_FIELD)
                }
                isEnabled = !isSubmitted
                if (style != null) {
                    cornerRadius = style.cornerRadius
                }
            } else {
                isEnabled = false
                formattedTitle = null
            }
        } else {
            isEnabled = false
            selectedDate = null
            formattedTitle = null
        }
        // Example: after setVariable the flags are 2, so this block and the date text both run,
        // while the listener stays as attached on the first pass.
        if (dirtyFlags and 6L != 0L) {
            with(BindingAdapters) { pickerButton.setButtonCornerRadius(cornerRadius) }
            pickerButton.isEnabled = isEnabled
            pickerButton.hint = placeholderText
            TextViewBindingAdapter.setText(selectedDateText, formattedTitle)
        }
        if (l != 0L) {
            // A null date clears the earlier button text, so the placeholder hint shows.
            pickerButton.text = selectedDate?.toZonedDateTime()?.toFormattedDate(DateFormat.UK)
        }
        // The listener reads datePickerElement at click time, so it is attached once on the full
        // invalidate and not again when the element changes.
        if (dirtyFlags and 4L != 0L) {
            pickerButton.setOnClickListener(clickCallback)
        }
    }

    /**
     * True while any change is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 4 on its own passes every mask in executeBindings (7, 6 and 4), so the next pass
        // redoes every view.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Only local field 0, the element's state flow, is observed, and only a whole-value change (id
     * 0) marks it dirty. Returning true makes the caller request a rebind.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        if (i != 0) {
            return false
        }
        val state = obj as StateFlow<*>?
        if (i2 != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    /**
     * Only variable id 2 belongs to this layout; any other id returns false, so the caller knows
     * the variable was not taken.
     */
    override fun setVariable(index: Int, variable: Any?): Boolean {
        if (2 != index) {
            return false
        }
        datePickerElement = variable as Element.DatePickerElement?
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(2)
        requestRebind()
        return true
    }
}
