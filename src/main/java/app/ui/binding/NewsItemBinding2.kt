/*
 * Shows one news card from a News model. setVariable stores the news, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears these bits, reads the
 * title, organisation details, date, categories, image and background color, then pushes them into
 * the views. No observable fields are registered, so views change only when a new News is set or
 * everything is invalidated. Clicks on the card and on its row container both reach onClick, which
 * forwards to the news item's onClick.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.scotland.R
import callback.ClickListener
import image.ImageSource
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent

/**
 * Slots 1 and 11 are not passed to the base class: slot 1 becomes container in init, and slot 11
 * holds the included divider.
 */
class NewsItemBinding2 private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : NewsBinding(
    component,
    rootView,
    bindings[0] as MaterialCardView,
    bindings[3] as ImageView,
    bindings[6] as ImageView,
    bindings[9] as MaterialTextView,
    bindings[8] as MaterialTextView,
    bindings[5] as MaterialCardView,
    bindings[10] as MaterialTextView,
    bindings[2] as MaterialCardView,
    bindings[4] as MaterialTextView,
    bindings[7] as MaterialTextView
), ClickListener.ClickHandler {
    val container: ConstraintLayout
    val cardClickListener: ClickListener
    val rowClickListener: ClickListener
    /**
     * Begins with every bit set; init's invalidateAll then replaces the value with 0x2.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills 12 slots, and sViewsWithIds places the divider view, found by id, in slot
     * 11.
     */
    constructor(component: DataBindingComponent?, rootView: View) : this(
        component,
        rootView,
        mapBindings(component, rootView, 12, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val newsData: News? = news
        var newsOrganisationDetailsColor: String? = null
        var newsOrganisationDetailsName: String? = null
        // By the end of the block this value is inverted. The flag passed to the visibility
        // adapters is true when categories is null or non-empty and false only for an empty list.
        // For example, a one-element list gives isEmpty false, which is inverted to true.
        var categoryIsNullOrEmpty = false
        var newsPublishDate: String? = null
        var newsCategories: List<String>? = null
        var category: String? = null
        var newsOrganisationDetailsLogo = 0
        var newsUrlImage: ImageSource? = null
        var newsTitle: String? = null
        var newsBackgroundColour: String? = null
        if (dirtyFlags and 0x3L != 0L) {
            newsData?.apply {
                newsTitle = title
                organisationDetails?.let {
                    newsOrganisationDetailsLogo = it.getLogoRes()
                    newsOrganisationDetailsName = it.name
                    newsOrganisationDetailsColor = it.color
                }
                newsPublishDate = publishDate
                newsCategories = categories
                newsUrlImage = urlImage
                newsBackgroundColour = backgroundColour
            }
            // category is taken from index 0 through getFromList. With null categories it stays
            // null.
            newsCategories?.let {
                categoryIsNullOrEmpty = it.isEmpty()
                category = getFromList(it, 0)
            }

            categoryIsNullOrEmpty = !categoryIsNullOrEmpty
        }
        // Click listeners are attached only on full invalidation, which first happens from init.
        if (dirtyFlags and 0x2L != 0L) {
            newsCard.setOnClickListener(cardClickListener)
            container.setOnClickListener(rowClickListener)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // Without organisation details the logo resource id stays 0.
            organisationLogo.setImageResource(newsOrganisationDetailsLogo)
            // A null image source skips the adapter call, so the image view keeps whatever it
            // showed before.
            newsUrlImage?.let { with(BindingAdapters) { newsImage.setImageUrlWithDefault(it) } }
            // The label and the category text share the same flag, so they show or hide together.
            with(BindingAdapters) { categoryLabel.setVisibilityFlag(categoryIsNullOrEmpty) }
            TextViewBindingAdapter.setText(categoryText, category)
            with(BindingAdapters) { categoryText.setVisibilityFlag(categoryIsNullOrEmpty) }
            with(BindingAdapters) { backgroundCard.setCardBackgroundHex(newsBackgroundColour) }
            TextViewBindingAdapter.setText(publishDateText, newsPublishDate)
            with(BindingAdapters) { organisationCard.setCardBackgroundHex(newsOrganisationDetailsColor) }
            TextViewBindingAdapter.setText(organisationNameText, newsOrganisationDetailsName)
            TextViewBindingAdapter.setText(titleText, newsTitle)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 2, the news item, is handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> {
                news = variable as News?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(2)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are registered here, so no field change marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 1 comes from the card listener and 2 from the row listener. Nothing happens when no news
     * is set.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1, 2 -> news?.onClick()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Places the divider view, found by this id, in slot 11 so init can bind it as an
            // included layout.
            sViewsWithIds.put(R.id.divider, 11)
        }
    }

    init {
        // Binds the included divider layout when it is present
        (bindings[11] as View?)?.let { DividerBinding.bind(it) }
        // Clearing the tags removes the markers mapBindings used. The root is tagged with this
        // binding, and invalidateAll queues the first full pass.
        newsCard.setTag(null)
        organisationLogo.setTag(null)
        newsImage.setTag(null)
        container = bindings[1] as ConstraintLayout
        container.setTag(null)
        categoryLabel.setTag(null)
        categoryText.setTag(null)
        backgroundCard.setTag(null)
        publishDateText.setTag(null)
        organisationCard.setTag(null)
        organisationNameText.setTag(null)
        titleText.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        cardClickListener = ClickListener(this, 1)
        rowClickListener = ClickListener(this, 2)
        invalidateAll()
    }
}
