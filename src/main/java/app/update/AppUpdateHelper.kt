/*
 * Decides whether to offer an update and presents it: a numeric version comparison, a once-a-day
 * check gate, and a themed dialog whose update button opens the store listing. The object holds no
 * state; the last check time is passed in rather than stored here. showUpdateDialog wires
 * openStoreUrl to its update button, while the two checks stand alone.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zalmeno.ss.util.extensions.convertDpToPixel
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.app_update.model.AppUpdate
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Update checks: version comparison, the daily check interval, the store link and the update dialog.
 */
object AppUpdateHelper {
    /**
     * Compares dot-separated numeric parts from the left and the first unequal part decides: build
     * "1.10" against update "1.9" returns false at 10 > 9, and build "1.2.0" against update "1.2"
     * returns false since the update has no extra parts.
     */
    fun isNewerVersion(buildVersion: String, updateVersion: String): Boolean {
        // Identical strings return false without parsing; "1.2" against "1.2.0" is not caught here
        // but the loop also gives false.
        if (buildVersion.isEmpty()
            || updateVersion.isEmpty()
            || buildVersion == updateVersion) {
            return false
        }
        try {
            val buildVersionSplit = buildVersion.split(".").map { it.toInt() }
            val updateVersionSplit = updateVersion.split(".").map { it.toInt() }
            // zip stops at the shorter list, so "1.2" against "1.2.1" compares only two parts here and
            // the extra parts are checked after the loop.
            buildVersionSplit.zip(updateVersionSplit).forEach {
                if (it.first > it.second) return false
                if (it.first < it.second) return true
            }
            if (updateVersionSplit.drop(buildVersionSplit.size).any { it > 0 }) return true
        } catch (ex: NumberFormatException) {
            // Unparsable version: treat as no update available.
            return false
        }
        // Every compared part was equal, and any extra trailing parts of the update version are zero.
        return false
    }

    // The check counts as expired once a day has passed since the last check time.
    fun isCheckExpired(lastTimestamp: Long): Boolean {
        // Zero is read as never checked, so that case is always expired.
        if (lastTimestamp == 0L) return true
        // The timestamp is read as epoch seconds, and the day is added in the device's default
        // zone, so across a daylight-saving change the wait is one calendar day, not exactly 24
        // hours.
        val zonedDateTimeLocal = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(lastTimestamp),
            ZoneId.systemDefault()
        )
        // The comparison is strict: a check at 09:00 is expired again at exactly 09:00 the next
        // day.
        return if (zonedDateTimeLocal.plusDays(1).toEpochSecond() > ZonedDateTime.now().toEpochSecond()) {
            false
        } else true
    }

    /**
     * The view intent is limited to the package "com.android.vending", so only that app may handle
     * the URL.
     */
    fun openStoreUrl(context: Context, storeUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(storeUrl)
        intent.setPackage("com.android.vending")
        ContextCompat.startActivity(context, intent, null)
    }

    fun showUpdateDialog(update: AppUpdate, context: Context, theme: Theme) {
        // The custom view must be attached here before getCustomView below can return it.
        val dialog = MaterialDialog(context).customView(
            viewRes = R.layout.dialog_app_update
        )
        dialog.setCancelable(true)
        dialog.cornerRadius(
            theme.getComponentStyle(ComponentType.POP_UP).cornerRadius
                .toFloat()
        )

        val dialogView = dialog.getCustomView()
        dialogView.findViewById<MaterialTextView>(R.id.appUpdateTitle).text = update.headerText
        dialogView.findViewById<MaterialTextView>(R.id.app_update_text).text = update.bodyText

        val imageView = dialogView.findViewById<ImageView>(R.id.app_update_image)
        // Coil loads the image asynchronously, so the dialog can appear before the image is drawn.
        val imageLoader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .data(update.imageUrl)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)

        val cancelButton = dialogView.findViewById<FloatingActionButton>(R.id.cancel_btn)
        cancelButton.setOnClickListener { dialog.dismiss() }

        val dialogButton = dialogView.findViewById<MaterialButton>(R.id.btnDismiss)
        dialogButton.setOnClickListener { dialog.dismiss() }

        val dialogUpdateButton = dialogView.findViewById<MaterialButton>(R.id.btn_update)
        dialogUpdateButton.text = update.buttonText
        // Tapping update opens the store but leaves the dialog open; the cancel and dismiss
        // buttons only close it.
        dialogUpdateButton.setOnClickListener {
            openStoreUrl(context, update.storeUrl)
        }

        // Button corner radius is converted from dp to pixels, while the pop-up radius above is
        // passed as a plain float.
        dialogUpdateButton.setCornerRadius(
            convertDpToPixel(theme.getComponentStyle(ComponentType.BUTTON).cornerRadius, context)
        )
        dialogUpdateButton.setBackgroundColorHex(theme.userInterface.primaryColor)

        dialogButton.setCornerRadius(
            convertDpToPixel(theme.getComponentStyle(ComponentType.BUTTON).cornerRadius, context)
        )
        dialogButton.setBackgroundColorHex(theme.userInterface.accentColor)
        cancelButton.setFabBackgroundTint(theme.userInterface.accentColor)

        dialog.show()
    }
}
