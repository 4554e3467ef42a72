/*
 * Adds nothing to BaseViewHolder; it only fixes its type parameters to Alert and AlertItemBinding.
 */
package alerts.nav

import com.zalmeno.ss.alerts.models.Alert
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import app.ui.binding.AlertItemBinding

class AlertViewHolder(binding: AlertItemBinding) :
    BaseViewHolder<Alert, AlertItemBinding>(binding)
