package app.flowchart.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.update.ItemClickListener
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.theme.model.Theme

/**
 * One row per flowchart, showing its title; a tap hands the flowchart to [onItemClickListener].
 * The fragment replaces [items] and notifies the adapter when new flowcharts arrive.
 */
class FlowChartAdapter(
    private val onItemClickListener: OnItemClickListener?,
    private val titleColor: String,
    private val theme: Theme,
) : RecyclerView.Adapter<FlowChartAdapter.FlowChartViewHolder>() {

    var items: List<FlowChartModel> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowChartViewHolder {
        val title = MaterialTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return FlowChartViewHolder(title, onItemClickListener)
    }

    override fun onBindViewHolder(holder: FlowChartViewHolder, position: Int) {
        val model = items[position]
        holder.title.text = model.title
        // An empty title colour falls back to the theme's primary text colour.
        holder.title.setTextColorHex(titleColor.ifEmpty { theme.text.primaryColor })
        holder.itemView.setOnClickListener(ItemClickListener(holder, 8, model))
    }

    class FlowChartViewHolder(
        val title: MaterialTextView,
        val itemListener: OnItemClickListener?
    ) : RecyclerView.ViewHolder(title)

    interface OnItemClickListener {
        fun onItemClick(model: FlowChartModel)
    }
}
