/*
 * Holder for one Filter row, binding through BaseViewHolder into the AbstractTextBinding inflated
 * from rv_filter.
 */
package app.contacts.filter

import app.ui.binding.AbstractTextBinding
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder

class FilterViewHolder(binding: AbstractTextBinding) :
    BaseViewHolder<Filter, AbstractTextBinding>(binding)
