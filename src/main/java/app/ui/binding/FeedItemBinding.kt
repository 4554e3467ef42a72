/*
 * Fills a feed list item's views from a list model and sends taps on the item card to the model's
 * onClick. setVariable stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the bits under the lock and, on either bit, copies the model's action
 * text resource, theme colour, image, title and publication date into the views. The click
 * listener goes onto the card only on a full refresh and reads the model at tap time, so replacing
 * the model needs no new listener.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import image.ImageSource
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.consolidated_feed.models.BelbeVelListModel
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime

class FeedItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    array: Array<Any?>,
) : BelbeVelItemBinding(
    bindingComponent,
    root,
    array[5] as MaterialTextView,
    array[0] as MaterialCardView,
    array[1] as MaterialCardView,
    array[2] as ImageView,
    array[3] as MaterialTextView,
    array[4] as MaterialTextView,
), ClickListener.ClickHandler {
    /**
     * Bit 0x1 is a new model and 0x2 a full refresh; init's invalidateAll replaces the starting -1
     * with 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mClickListener: ClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds),
    )

    init {
        array[6] as View?
        titleText.tag = null
        itemCard.tag = null
        actionCard.tag = null
        iconImage.tag = null
        subtitleText.tag = null
        dateText.tag = null
        root.setTag(R.id.dataBinding, this)
        // Source id 1 is handed back to onClick, which does not look at it.
        mClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (2 == variableId) {
            this.model = value as BelbeVelListModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun hasPendingBindings(): Boolean {
        // Stays true until executeBindings clears every bit.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val itemViewModel = model
        // Bits 0x1 and 0x2 both rebind every view. With a null model the colour and subtitle
        // become null, and the image and date views are left as they were.
        val changed = dirtyFlags and 0x3L
        var itemViewModelActionCardColor: String? = null
        var itemViewModelActionButtonResource = 0
        var javaLangStringItemViewModelSubtitle: String? = null
        var javaLangObjectItemViewModelImageUrl: ImageSource? = null
        var itemViewModelPubDate: String? = null
        if (changed != 0L) {
            var theme: Theme? = null
            if (itemViewModel != null) {
                javaLangStringItemViewModelSubtitle = itemViewModel.title
                javaLangObjectItemViewModelImageUrl = itemViewModel.getUrlImage()
                theme = itemViewModel.theme
                itemViewModelActionButtonResource = itemViewModel.actionButtonResource
                itemViewModelPubDate = itemViewModel.pubDate
            }
            val userInterface = theme?.userInterface
            itemViewModelActionCardColor = userInterface?.primaryColor
        }
        if (changed != 0L) {
            // titleText gets the model's actionButtonResource through the resource-id overload of
            // setText, not a string.
            this.titleText.setText(itemViewModelActionButtonResource)
            with(BindingAdapters) { actionCard.setCardBackgroundHex(itemViewModelActionCardColor) }
            // A null image source skips the adapter, so the image view keeps what it already
            // shows.
            javaLangObjectItemViewModelImageUrl?.let { with(BindingAdapters) { iconImage.setImageUrlWithDefault(it) } }
            TextViewBindingAdapter.setText(subtitleText, javaLangStringItemViewModelSubtitle)
            val dateText1: TextView = dateText
            // Only a non-empty pubDate is parsed to a ZonedDateTime and formatted with the UK
            // pattern; null or empty leaves dateText unchanged.
            if (!itemViewModelPubDate.isNullOrEmpty()) {
                dateText1.text = itemViewModelPubDate.toZonedDateTime().toFormattedDate(DateFormat.UK)
            }
        }
        if (dirtyFlags and 0x2L != 0L) {
            this.itemCard.setOnClickListener(mClickListener)
        }
    }

    override fun onClick(sourceId: Int) {
        // Taps that come while no model is set are ignored.
        val itemViewModel = model
        if (itemViewModel != null) {
            itemViewModel.onClick()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // R.id.divider is found by id and placed at index 6 of the seven-slot mapBindings
            // array, which the constructor reads as array[6].
            sViewsWithIds.put(R.id.divider, 6)
        }
    }
}
