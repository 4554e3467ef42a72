/*
 * Click listener that closes the activate dialog and then, if a callback is present, reports which
 * activate item was picked, based on the hook given at construction.
 */
package app.mainui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.util.ActivateDialogCallback
import com.zalmeno.ss.util.ActivateItem

/**
 * Click handler for the activate dialog: hook 0 is the email action, any other hook the website action
 */
class ActivateDialogClickListener(
        private val dialog: MaterialDialog,
        callback: BaseFragment.ActivateDialogHandler?,
        private val hook: Int,
): View.OnClickListener {

    /**
     * The handler parameter is stored as an ActivateDialogCallback; with a null handler a click
     * only closes the dialog.
     */
    private val callback: ActivateDialogCallback? = callback

    override fun onClick(v: View?) {

        when(hook){

            0 -> {
                dialog.dismiss()
                callback?.itemClicked(ActivateItem.EMAIL)
            }

            else -> {
                dialog.dismiss()
                callback?.itemClicked(ActivateItem.WEBSITE)
            }
        }
    }
}
