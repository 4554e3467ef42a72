package news.ui

import app.ui.binding.CardPairBinding
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import com.zalmeno.ss.news.model.AttachedFileItem

/**
 * Adds no behaviour; bind comes from BaseViewHolder for AttachedFileItem rows.
 */
class AttachedFileViewHolder(binding: CardPairBinding) : BaseViewHolder<AttachedFileItem, CardPairBinding>(binding)
