/*
 * Shows Result items in a RecyclerView using one row layout and view binding. Every layout hook
 * returns rv_digital_result, so viewType never changes the row. Diffing uses AlertsDiffCallback:
 * createDiffUtil returns a fresh instance that ignores its list arguments, while
 * updateDiffUtilLists feeds both lists into the inherited diffUtilCallback.
 */
package app.valnetor.ui

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import app.valnetor.model.Result
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.databinding.RvDigitalResultBinding
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.scotland.R

class DigitalResultsAdapter :
    BaseAdapter<Result, ValueViewHolder>(AlertsDiffCallback()) {

    override fun getLayoutResources(): IntArray = intArrayOf(R.layout.rv_digital_result)

    override fun getLayoutResourceId(): Int = R.layout.rv_digital_result

    override fun createDiffUtil(
        oldList: List<Result>,
        newList: List<Result>
    ): DiffCallback<Result> = AlertsDiffCallback()

    override fun updateDiffUtilLists(oldList: List<Result>, newList: List<Result>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun getLayoutResource(viewType: Int): Int {
        return  R.layout.rv_digital_result
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ValueViewHolder {
        // The row is inflated without being attached to the parent, because RecyclerView adds the
        // row itself.
        val binding = RvDigitalResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ValueViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        with(holder) {
            bind(list[position])
        }
    }
}
