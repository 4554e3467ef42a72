/*
 * RecyclerView adapter for BelbeVelListModel rows: onCreateViewHolder inflates
 * rv_consolidated_feed through data binding into a BelbeVelViewHolder, and onBindViewHolder hands
 * that holder the model at its position. The item count and binding both read the base class's
 * list, and diffing goes through AlertsDiffCallback.
 */
package belbevel

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.BelbeVelItemBinding
import com.zalmeno.ss.consolidated_feed.models.BelbeVelListModel
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R

class BelbeVelAdapter : BaseAdapter<BelbeVelListModel, BelbeVelViewHolder>(
  diffUtilCallback = AlertsDiffCallback()
) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BelbeVelViewHolder {
    // Inflates the feed item layout into its binding
    return BelbeVelViewHolder(
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.rv_consolidated_feed,
        parent,
        false
      ) as BelbeVelItemBinding
    )
  }

  override fun getLayoutResource(viewType: Int): Int {
    return R.layout.rv_consolidated_feed
  }

  override fun getLayoutResourceId(): Int {
    return R.layout.rv_consolidated_feed
  }

  /**
   * Returns an empty array, while the two single-layout getters both return rv_consolidated_feed.
   */
  override fun getLayoutResources(): IntArray {
    return intArrayOf()
  }

  /**
   * Ignores both lists and returns a new AlertsDiffCallback; the callback that actually receives
   * the lists is the shared one, through updateDiffUtilLists.
   */
  override fun createDiffUtil(
    oldList: List<BelbeVelListModel>,
    newList: List<BelbeVelListModel>
  ): DiffCallback<BelbeVelListModel> {
    return AlertsDiffCallback()
  }

  /**
   * Feeds both lists into the one callback instance passed to the base constructor.
   */
  override fun updateDiffUtilLists(
    oldList: List<BelbeVelListModel>,
    newList: List<BelbeVelListModel>
  ) {
    diffUtilCallback.updateLists(
      oldItems = oldList,
      newItems = newList
    )
  }

  override fun getItemCount(): Int {
    return list.size
  }

  /**
   * The cast holds because onCreateViewHolder only ever creates BelbeVelViewHolder.
   */
  override fun onBindViewHolder(
    holder: BelbeVelViewHolder,
    position: Int
  ) {
    holder.bind(list[position])
  }
}
