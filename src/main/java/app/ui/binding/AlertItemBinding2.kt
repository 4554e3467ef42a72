/*
 * Keeps one alert row's views in step with an Alert model and its unread state. setVariable stores
 * the alert, and onFieldChange reacts to the isUnread flow registered during binding. Both only OR
 * bits into mDirtyFlags and ask for a rebind; executeBindings later snapshots and clears those
 * bits and updates only the views whose inputs changed. Bit 0x1 means the unread flow emitted, 0x2
 * means a new alert was set, and 0x4 means a full invalidation. Clicks on the card and on the row
 * container both reach onClick, which forwards to the alert's own onClick.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBindingKtx
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.alerts.models.Alert
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.constants.NotificationRouteEnum
import kotlinx.coroutines.flow.MutableStateFlow
import callback.ClickListener
import notifications.toNotificationRoute
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent

/**
 * Each bindings slot is cast to the view type the base constructor expects at that position, so
 * the layout must put a view of that type at every slot index used here.
 */
class AlertItemBinding2 private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : AlertItemBinding(
    component,
    rootView,
    bindings[12] as MaterialTextView,
    bindings[2] as MaterialCardView,
    bindings[8] as MaterialTextView,
    bindings[9] as MaterialTextView,
    bindings[7] as MaterialTextView,
    bindings[11] as View,
    bindings[3] as ImageView,
    bindings[0] as MaterialCardView,
    bindings[4] as MaterialTextView,
    bindings[6] as MaterialTextView,
    bindings[5] as MaterialTextView,
    bindings[10] as MaterialTextView
), ClickListener.ClickHandler {
    /**
     * Starts with every bit set, but the init block's invalidateAll runs after this initializer
     * and replaces the value with 0x4.
     */
    var mDirtyFlags: Long = -1L
    val container: ConstraintLayout
    val rowClickListener: ClickListener
    /**
     * The two listeners are built with ids 2 and 1, the same ids that onClick accepts.
     */
    val cardClickListener: ClickListener

    /**
     * mapBindings fills a 14-slot array from the view tree, using sViewsWithIds to place views
     * that are found by id rather than by binding tag.
     */
    constructor(component: DataBindingComponent?, rootView: View) : this(
        component,
        rootView,
        mapBindings(component, rootView, 14, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags under the lock means a change that lands while the views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val alertData: Alert? = mAlert
        var alertProcessedTime: String? = null
        var alertOrganisationDetailsName: String? = null
        var alertOrganisationDetailsColor: String? = null
        var pathDataPath: String? = null
        var alertTitle: String? = null
        var alertOrganisationDetailsLogo = 0
        var isImageVisible = false
        var alertBody: String? = null
        var isAlertProcessedTimeIsEmpty = false
        var alertProcessedTimeIsEmpty: Boolean
        // The unread state is re-read on any bit. Alert fields are re-read only under 0x6, so an
        // isUnread emission alone (0x1) leaves the text views untouched.
        if (dirtyFlags and 0x7L != 0L) {
            if (dirtyFlags and 0x6L != 0L) {
                alertData?.apply {
                    alertTitle = title
                    alertProcessedTime = processedTime
                    organisationDetails?.let {
                        alertOrganisationDetailsLogo = it.getLogoRes()
                        alertOrganisationDetailsColor = it.color
                        alertOrganisationDetailsName = it.name
                    }
                    alertBody = body
                    pathData?.let { pathDataPath = it.path }
                }
                // A null processedTime counts as not empty here. The flag passed to subtitleText
                // is therefore true for null or non-empty text and false only for an empty string.
                alertProcessedTimeIsEmpty = alertProcessedTime?.isEmpty() ?: false
                isAlertProcessedTimeIsEmpty = !alertProcessedTimeIsEmpty
            }
            val alertIsUnread: MutableStateFlow<Boolean>? = alertData?.isUnread
            // Re-registering under local field id 0 moves the observer to the current alert's
            // flow, or drops it when the alert is null, so later emissions reach onFieldChange
            // with that id.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, alertIsUnread)
            // With no alert or no flow, the row is treated as read.
            isImageVisible = alertIsUnread?.value ?: false
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            titleText.text = titleText.context.getString(
                when (pathDataPath.orEmpty().toNotificationRoute()) {
                    NotificationRouteEnum.ALERTS, NotificationRouteEnum.NEWS_UPDATES -> R.string.read
                    NotificationRouteEnum.H2B_SAFER_UPDATES -> R.string.watch
                    NotificationRouteEnum.ORGANISATION_SURVEYS -> R.string.take_survey
                    NotificationRouteEnum.DIGITAL_TEST -> R.string.take_test
                    NotificationRouteEnum.QUICK_QUIZ -> R.string.take_quiz
                    NotificationRouteEnum.HOME, NotificationRouteEnum.UNKNOWN -> R.string.empty
                    else -> R.string.open
                }
            )
            // HOME also hides this label, and the divider a few lines below, so a HOME alert shows
            // neither.
            titleText.visibility = if (pathDataPath.orEmpty().toNotificationRoute() == NotificationRouteEnum.HOME) View.GONE else View.VISIBLE
            with(BindingAdapters) { cardView.setCardBackgroundHex(alertOrganisationDetailsColor) }
            with(BindingAdapters) { subtitleText.setFormattedDate(alertProcessedTime) }
            with(BindingAdapters) { subtitleText.setVisibilityFlag(isAlertProcessedTimeIsEmpty) }
            TextViewBindingAdapter.setText(statusText, alertBody)
            divider.visibility = if (pathDataPath.orEmpty().toNotificationRoute() == NotificationRouteEnum.HOME) View.GONE else View.VISIBLE
            // Without organisation details the resource id stays 0.
            iconImage.setImageResource(alertOrganisationDetailsLogo)
            TextViewBindingAdapter.setText(primaryText, alertOrganisationDetailsName)
            TextViewBindingAdapter.setText(secondaryText, alertTitle)
        }
        // This block runs on any dirty bit because every unread-dependent view uses
        // isImageVisible. For an unread alert, the date, tertiary and action texts get a true flag
        // and the card takes the unread background color.
        if ((dirtyFlags and 0x7L) != 0L) {
            with(BindingAdapters) { dateText.setVisibilityFlag(isImageVisible) }
            alertCard.setBackgroundColor(
                if (isImageVisible) androidx.core.content.ContextCompat.getColor(
                    alertCard.context,
                    R.color.backgroundColorUnreadNotification
                ) else androidx.core.content.ContextCompat.getColor(alertCard.context, R.color.backgroundColorPrimary)
            )
            with(BindingAdapters) { tertiaryText.setVisibilityFlag(isImageVisible) }
            with(BindingAdapters) { actionText.setVisibilityFlag(isImageVisible) }
        }
        // Click listeners are attached only on full invalidation, which first happens from init,
        // so they are set once per binding rather than on each alert change.
        if (dirtyFlags and 0x4L != 0L) {
            alertCard.setOnClickListener(cardClickListener)
            container.setOnClickListener(rowClickListener)
        }
    }

    /**
     * Replacing the flags with 0x4 instead of OR-ing still runs every block, because each check in
     * executeBindings includes bit 0x4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 2, the alert, is accepted; any other id returns false so the caller knows
     * this binding does not use it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> {
                mAlert = variable as Alert?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(2)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Local field 0 is the isUnread flow registered in executeBindings; no other field ids are
     * observed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeAlertIsUnread(obj as MutableStateFlow<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeAlertIsUnread(alertIsUnread: MutableStateFlow<Boolean>?, fieldId: Int): Boolean {
        // Returning true reports that the change affects this binding, so the data binding base
        // schedules a rebind. Only bit 0x1 is set, so only the unread-dependent views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Source id 1 comes from cardClickListener and 2 from rowClickListener. Both do the same
     * thing, and nothing happens when no alert is set.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1, 2 -> mAlert?.onClick()
        }
    }

    companion object {
        /**
         * Maps the divider1 view id to slot 13 of the bindings array for mapBindings.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.divider1, 13)
        }
    }

    /**
     * Clearing each view's tag removes the binding markers mapBindings read. Tagging the root with
     * this binding lets the view be mapped back to it, and invalidateAll at the end queues the
     * first full binding.
     */
    init {
        titleText.setTag(null)
        cardView.setTag(null)
        subtitleText.setTag(null)
        dateText.setTag(null)
        statusText.setTag(null)
        divider.setTag(null)
        iconImage.setTag(null)
        alertCard.setTag(null)
        container = bindings[1] as ConstraintLayout
        container.setTag(null)
        primaryText.setTag(null)
        secondaryText.setTag(null)
        tertiaryText.setTag(null)
        actionText.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        rowClickListener = ClickListener(this, 2)
        cardClickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
