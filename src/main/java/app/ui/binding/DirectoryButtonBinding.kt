/*
 * Binds a directory entry to one themed button that shows the entry's key as text, its icon, its
 * background colour and the corner radius of the theme's button style. A click on the button goes
 * to the entry's onClick. setVariable marks bit 1 and invalidateAll marks bit 2. executeBindings
 * takes and clears both bits under a lock, redraws the button when either is set and attaches the
 * click listener only on bit 2. Nothing observable is registered, so the button changes only when
 * a new entry is set.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtra
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme

class DirectoryButtonBinding : DirectoryItemBinding, ClickListener.ClickHandler {
    val clickCallback: ClickListener
    /**
     * Bit 1 means the directory variable was set and bit 2 a full invalidate; the constructor's
     * invalidateAll replaces the -1 with 2.
     */
    var dirtyFlags: Long = -1

    val button: MaterialButton

    private constructor(
        d: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(view, d) {
        (os[0] as ConstraintLayout).tag = null
        // Slot 1 of the two views mapped from the layout; slot 0 is the root, whose tag is only
        // cleared.
        button = os[1] as MaterialButton
        button.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(
        d: DataBindingComponent?,
        view: View
    ) : this(d, view, ViewDataBinding.mapBindings(d, view, 2, null, null))

    init {
        clickCallback = ClickListener(this, 1)
    }

    /**
     * The button is the only clickable view, so the callback id is ignored; with no entry set, a
     * click does nothing.
     */
    override fun onClick(i: Int) {
        val extra = directory
        if (extra != null) {
            extra.onClick()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copy and clear under the lock, so a setVariable that lands during the pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val extra = directory
        val l = dirtyFlags and 3L
        var cornerRadius = 0
        var style: ComponentStyle? = null
        var colour: String? = null
        val key: String?
        val icon: Int
        if (l != 0L) {
            val theme: Theme?
            if (extra != null) {
                key = extra.key
                theme = extra.theme
                colour = extra.colour
                icon = extra.icon
            } else {
                // Without an entry, every value falls back: the text is null, the colour is null,
                // the corner radius is 0 and the icon is 0, which MaterialButton treats as no
                // icon.
                icon = 0
                key = null
                theme = null
                colour = null
            }
            // Example: a theme whose button style has corner radius 8 gives 8, while no theme or
            // no style leaves the radius at 0.
            if (theme != null) {
                style = theme.getComponentStyle(ComponentType.BUTTON)
            }
            if (style != null) {
                cornerRadius = style.cornerRadius
            }
        } else {
            icon = 0
            key = null
        }
        if (l != 0L) {
            with(BindingAdapters) { button.setButtonBackgroundHex(colour) }
            with(BindingAdapters) { button.setButtonCornerRadius(cornerRadius) }
            button.setIconResource(icon)
            TextViewBindingAdapter.setText(button, key)
        }
        // The listener reads directory at click time, so it only needs attaching once.
        if (dirtyFlags and 2L != 0L) {
            button.setOnClickListener(clickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 2 passes both masks in executeBindings (3 and 2), so the next pass redraws the
        // button and attaches the listener.
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return false
    }

    override fun setVariable(index: Int, variable: Any?): Boolean {
        if (2 != index) {
            return false
        }
        directory = variable as DirectoryExtra?
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(2)
        requestRebind()
        return true
    }
}
