/*
 * Handles a click on a contact-us entry. Index 0 opens an email intent, and any other index opens
 * a web intent. Both targets come from the fragment's navigation arguments.
 */
package app.contact

import android.view.View
import com.zalmeno.ss.framework.presentation.ContactUsFragment

class ContactUsClickListener(
    val fragment: ContactUsFragment,
    val index : Int,
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (index) {
                0 -> {
                    emailIntent(args.contactUsExtras.email)
                }
                else -> {
                    webIntent(args.contactUsExtras.web)
                }
            }
        }
    }
}
