/*
 * Lists multiple-choice answers in a RecyclerView, using one row layout for every position. Each
 * holder is inflated through data binding, and binding a row hands the answer at that position to
 * the holder's bind. The diff callback comes from MultipleChoiceAnswerDiffCallback, and
 * updateDiffUtilLists feeds the old and new lists into the instance held by the base class.
 */
package app.valnetor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.valnetor.model.MultipleChoiceAnswer
import app.ui.binding.RadioOptionBaseBinding
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R

class MultipleChoiceAnswerAdapter : BaseAdapter<MultipleChoiceAnswer, MultipleChoiceAnswerViewHolder>(
    diffUtilCallback = MultipleChoiceAnswerDiffCallback()
) {
    override fun getLayoutResourceId(): Int = R.layout.rv_multiple_choice_answer

    override fun getLayoutResource(position: Int): Int = R.layout.rv_multiple_choice_answer

    override fun createDiffUtil(
        oldList: List<MultipleChoiceAnswer>,
        newList: List<MultipleChoiceAnswer>
    ): DiffCallback<MultipleChoiceAnswer> {
        // Returns a new callback on each call and ignores both lists.
        return MultipleChoiceAnswerDiffCallback()
    }

    override fun updateDiffUtilLists(
        oldList: List<MultipleChoiceAnswer>,
        newList: List<MultipleChoiceAnswer>
    ) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun getLayoutResources(): IntArray {
        // single layout resource id
        return intArrayOf(2131558679)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultipleChoiceAnswerViewHolder {
        return MultipleChoiceAnswerViewHolder(
            DataBindingUtil.inflate<RadioOptionBaseBinding>(LayoutInflater.from(parent.context), R.layout.rv_multiple_choice_answer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MultipleChoiceAnswerViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
