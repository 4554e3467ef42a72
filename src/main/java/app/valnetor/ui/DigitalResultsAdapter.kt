package app.valnetor.ui

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RvDigitalResultBinding
import app.valnetor.model.Result2
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.scotland.R

/**
 * Every row uses the same layout and holder type, so there is a single view type.
 */
class DigitalResultsAdapter :
    BaseAdapter<Result2>(AlertsDiffCallback()) {

    override val layoutResources: IntArray
        get() = intArrayOf(R.layout.rv_digital_result)
    override val layoutResourceId: Int
        get() = R.layout.rv_digital_result

    override fun createDiffUtil(
        oldList: List<Result2>,
        newList: List<Result2>
    ) = AlertsDiffCallback()

    /**
     * Hands both lists to the diff callback so it compares the current rows with the incoming
     * ones.
     */
    override fun updateDiffUtilLists(oldList: List<Result2>, newList: List<Result2>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun getLayoutResource(viewType: Int): Int {
        return  R.layout.rv_digital_result
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RvDigitalResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return DigitalResultViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates DigitalResultViewHolder.
        with(holder as DigitalResultViewHolder) {
            bind(list[position])
        }
    }
}
