/*
 * Shows one attached-file card from an AttachedFileItem and the theme it carries. setVariable
 * stores the item as cardModel, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings handles both bits in one pass: it reads the theme's card style and interface
 * color plus the file's name and type, then applies them to the two cards, the title and the icon.
 * Clicks on the first card go to onClick, which hands the item's fileData back to the item's own
 * onClick.
 */
package app.ui.binding

import android.graphics.Color
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.board.FileType
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.framework.presentation.common.isHexColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Interface
import com.zalmeno.ss.theme.model.Theme
import app.filetype.toIconRes
import callback.ClickListener
import com.zalmeno.ss.news.model.AttachedFileItem
import androidx.databinding.DataBindingComponent

/**
 * The base class receives slots 0, 3 and 1 as firstCard, titleText and secondCard; slot 2 is kept
 * here as fileIcon.
 */
class FileItemBinding private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : CardPairBinding(
    component,
    rootView,
    bindings[0] as MaterialCardView,
    bindings[3] as MaterialTextView,
    bindings[1] as MaterialCardView
), ClickListener.ClickHandler {
    /**
     * Starts with every bit set, but init's invalidateAll replaces the value with 0x2.
     */
    var mDirtyFlags: Long = -1L
    val fileIcon: ShapeableImageView
    val clickCallback: ClickListener

    constructor(component: DataBindingComponent?, rootView: View) : this(
        component,
        rootView,
        mapBindings(component, rootView, 4, null, null)
    )

    /**
     * fileIcon is read from slot 2 before its tag is cleared. The root is then tagged with this
     * binding, and invalidateAll queues the first full pass.
     */
    init {
        firstCard.setTag(null)
        titleText.setTag(null)
        secondCard.setTag(null)
        fileIcon = bindings[2] as ShapeableImageView
        fileIcon.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val cardData: AttachedFileItem? = cardModel
        var cardVariablesTheme: Theme? = null
        var cardStyleStyles: ComponentStyle? = null
        var interfaceUserui: Interface? = null
        var fileNameFile: String? = null
        var fileType: FileType? = null
        var interfaceUserPrimaryColor: String? = null
        var shapeAppearanceModelCornerSize = 0

        // A missing theme, card style or interface leaves the matching local at its default:
        // corner size 0 and a null primary color.
        if (dirtyFlags and 0x3L != 0L) {
            cardData?.let {
                cardVariablesTheme = it.theme
                it.fileData?.apply {
                    fileNameFile = name
                    fileType = type
                }
            }
            cardStyleStyles = cardVariablesTheme?.getComponentStyle(ComponentType.CARD)
            interfaceUserui = cardVariablesTheme?.userInterface

            cardStyleStyles?.let {
                shapeAppearanceModelCornerSize = it.cornerRadius
            }

            interfaceUserui?.let {
                interfaceUserPrimaryColor = it.primaryColor
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The stroke color is set only for a value that passes isHexColor, so Color.parseColor
            // never receives a string that check rejects. Otherwise the card keeps its current
            // stroke color.
            if (interfaceUserPrimaryColor.isHexColor()) {
                firstCard.setStrokeColor(Color.parseColor(interfaceUserPrimaryColor))
            }
            with(BindingAdapters) { firstCard.setCardCornerRadius(shapeAppearanceModelCornerSize) }
            // Trimming drops surrounding whitespace from the file name; a null name stays null.
            titleText.text = fileNameFile?.trim()
            with(BindingAdapters) { secondCard.setCardBackgroundHex(interfaceUserPrimaryColor) }

            // A missing file type falls back to the generic document icon.
            fileIcon.setImageResource(fileType?.toIconRes() ?: R.drawable.ic_document)
        }
        // The listener is attached only on full invalidation, which happens once from init.
        if (dirtyFlags and 0x2L != 0L) firstCard.setOnClickListener(clickCallback)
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> {
                cardModel = variable as AttachedFileItem?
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
     * No observable fields are registered, so field changes never dirty this binding.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * sourceId is ignored because only one listener exists. Nothing happens when no item is set.
     */
    override fun onClick(sourceId: Int) {
        cardModel?.let {
            it.onClick(it.fileData)
        }
    }
}
