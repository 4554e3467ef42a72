/*
 * Supplies the standard focus, background and window sizing for material dialogs. focusButton
 * prefers the negative button and falls back to the positive one, deferring the focus request
 * through the button's message queue. adjustWindow makes the window resize for the soft keyboard
 * and caps the dialog's height and width against the display. onPreShow and onDismiss do nothing.
 * The helper functions pick the light or dark theme and inflate and cast the base layout.
 */
package dialog

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.zalmeno.ss.scotland.R
import com.afollestad.materialdialogs.actions.getActionButton
import androidx.core.view.isVisible
import kotlin.math.min

/**
 * The default [DialogStyle].
 */
internal object DefaultDialogStyle : DialogStyle {
    /**
     * Each runnable is posted to a button and requests focus for it when the UI thread runs it.
     */
    class NegativeFocusRunnable(
        private val button: DialogActionButton
    ) : Runnable {

        override fun run() {
            button.requestFocus()
        }
    }

    class PositiveFocusRunnable(
        private val button: DialogActionButton
    ) : Runnable {

        override fun run() {
            button.requestFocus()
        }
    }

    override fun focusButton(dialog: MaterialDialog) {
        // Focus the negative button if it is visible, otherwise the positive one
        val negativeButton = dialog.getActionButton(WhichButton.NEGATIVE)
        // If neither button is visible, nothing gets focus.
        if (negativeButton.isVisible) {
            negativeButton.post(NegativeFocusRunnable(negativeButton))
            return
        }
        val positiveButton = dialog.getActionButton(WhichButton.POSITIVE)
        if (positiveButton.isVisible) {
            positiveButton.post(PositiveFocusRunnable(positiveButton))
        }
    }

    override fun applyBackground(
        view: DialogLayout,
        backgroundColor: Int,
        cornerRadius: Float
    ) {
        // Only the top corners are rounded
        view.cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            0f, 0f, 0f, 0f
        )

        // The view's background becomes a new GradientDrawable filled with backgroundColor and
        // given the single cornerRadius.
        view.background = GradientDrawable()
            .apply {
                this.cornerRadius = cornerRadius
                setColor(backgroundColor)
            }
    }

    override fun onPreShow(dialog: MaterialDialog) = Unit

    override fun onDismiss() = Unit

    override fun adjustWindow(
        context: Context,
        window: Window,
        view: DialogLayout,
        maxWidth: Int?
    ) {

        // A max width of 0 leaves the window size unchanged
        if (maxWidth == null || maxWidth != 0) {

            window.apply {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // Keep the dialog within the display margins and the maximum width
            window.windowManager?.run {
                val resources = context.resources

                val displayDimens = Point()
                // getSize reports the display size in pixels, and the margins below are subtracted
                // from it.
                defaultDisplay.getSize(displayDimens)
                val width = displayDimens.x

                val margin = resources.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin)
                // For example, a display 1920 px tall with a 24 px margin gives a maxHeight of
                // 1872.
                view.maxHeight = displayDimens.y - 2 * margin

                // A new LayoutParams copies the current attributes and is assigned back, because
                // the window applies attribute changes when they are set.
                window.attributes = WindowManager.LayoutParams()
                    .apply {
                        copyFrom(window.attributes)
                        // The width is the smaller of maxWidth (or the md_dialog_max_width
                        // dimension when null) and the display width minus both horizontal
                        // margins. For example, a 1080 px display with 32 px margins and a
                        // maxWidth of 800 gives min(800, 1016) = 800.
                        this.width = min(
                            maxWidth ?: resources.getDimensionPixelSize(R.dimen.md_dialog_max_width),
                            width - resources.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin) * 2
                        )
                    }
            }
        }
    }

    fun getThemeResId(darkMode: Boolean): Int = if (darkMode) R.style.MD_Dark else R.style.MD_Light

    fun toDialogLayout(root: ViewGroup): DialogLayout {
        // Throws ClassCastException if the root is not a DialogLayout.
        return root as DialogLayout
    }

    /**
     * Inflating with a null parent means the XML root's layout attributes are not applied at this
     * point.
     */
    fun createRootView(
        creatingContext: Context,
        window: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup = layoutInflater.inflate(
        R.layout.md_dialog_base,
        null,
        false
    ) as ViewGroup
}
