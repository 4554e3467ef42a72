/*
 * Holds the ClickableLabelBaseBinding for one category row; it adds nothing to BaseViewHolder.
 */
package news.ui

import app.ui.binding.ClickableLabelBaseBinding
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import com.zalmeno.ss.news.model.CategoryItem

class CategoryViewHolder(binding: ClickableLabelBaseBinding) : BaseViewHolder<CategoryItem, ClickableLabelBaseBinding>(binding)
