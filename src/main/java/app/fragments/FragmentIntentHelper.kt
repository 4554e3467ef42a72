/*
 * Fragment extension helpers that open the dialer or an email chooser, and that show error
 * dialogs. The intent helpers report failure only through the onError callback. An empty input
 * skips the launch, and a missing handling activity is caught rather than thrown. The dialog
 * helpers need the fragment to be attached, because requireContext throws otherwise.
 */
package app.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zalmeno.ss.scotland.R

fun Fragment.dialPhoneNumber(phoneNumber: String, onError: (String) -> Unit) {
    if (phoneNumber.isEmpty()) {
        onError("No telephone number provided")
    } else {
        // ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed.
        // For example, "0123" becomes the URI tel:0123.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            onError("Error starting call")
        }
    }
}

fun Fragment.sendEmail(
    emailAddress: String,
    subject: String,
    onError: (String) -> Unit
) {
    if (emailAddress.isEmpty()) {
        onError("Email address is empty")
    } else {
        val emailIntent = Intent(Intent.ACTION_SEND).also {
            // EXTRA_EMAIL expects an array of addresses, so the single address goes in a
            // one-element array.
            it.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            it.putExtra(Intent.EXTRA_SUBJECT, subject)
            it.type = "message/rfc822" // restricts to emails only
        }
        // Add to Chooser Experience
        val activity = Intent.createChooser(emailIntent, "Choose an email client")
        try {
            startActivity(activity)
        } catch (e: ActivityNotFoundException) {
            onError("Unable to open share sheet")
        }
    }
}

fun Fragment.showGenericErrorDialog() {

    // The title and the server-data message are fixed, and OK only dismisses the dialog.
    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
    with(builder) {
        setTitle(requireContext().getText(R.string.text_error))
        setMessage(requireContext().getText(R.string.invalid_data_was_provided_by_the_server))
        setPositiveButton(
            getString(R.string.ok)
        ) { dialog, _ -> dialog.dismiss() }
    }

    val alertDialog: AlertDialog = builder.create()
    alertDialog.show()
}

fun Fragment.showErrorDialog(errorMessage: String) {

    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
    with(builder) {
        setTitle(requireContext().getText(R.string.text_error))
        // Unlike the generic dialog, this one shows the caller's message as given.
        setMessage(errorMessage)
        setPositiveButton(
            getString(R.string.ok)
        ) { dialog, _ -> dialog.dismiss() }
    }

    val alertDialog: AlertDialog = builder.create()
    alertDialog.show()
}
