package autofill

import android.view.View
import android.view.autofill.AutofillManager

/**
 * Wraps a [View] and the system [AutofillManager] together with the given [autofillTree].
 */
internal class AutofillCallbackHolder(
    private val view: View,
    private val autofillTree: AutofillTree,
) : AutofillDelegate {

    /**
     * Construction fails with IllegalStateException when the context provides no AutofillManager.
     */
    private val autofillManager: AutofillManager = view.context.getSystemService(
        AutofillManager::class.java,
    ) ?: error("Autofill service could not be located.")

    init {
        AutofillViewHelper.prepareView(view)
    }

}
