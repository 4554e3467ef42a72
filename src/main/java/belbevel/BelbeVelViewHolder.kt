/*
 * View holder for one BelbeVelListModel row, passing its item binding to BaseViewHolder without
 * adding behavior.
 */
package belbevel

import app.ui.binding.BelbeVelItemBinding
import com.zalmeno.ss.consolidated_feed.models.BelbeVelListModel
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder

class BelbeVelViewHolder(
  binding: BelbeVelItemBinding
) : BaseViewHolder<BelbeVelListModel, BelbeVelItemBinding>(binding = binding)
