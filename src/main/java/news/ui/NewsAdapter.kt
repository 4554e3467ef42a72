/*
 * RecyclerView adapter for news rows. Each row is inflated from rv_news as a NewsBinding and held
 * by a NewsViewHolder, which is bound to the News object at its position. Diffing is delegated to
 * an AlertsDiffCallback held by BaseAdapter. updateDiffUtilLists passes the old and new lists to
 * that callback.
 */
package news.ui

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NewsBinding
import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R

class NewsAdapter : BaseAdapter<Any, NewsViewHolder>(AlertsDiffCallback()) {

    /**
     * Returns a new AlertsDiffCallback without using oldList or newList.
     */
    override fun createDiffUtil(oldList: List<Any>, newList: List<Any>): DiffCallback<Any> {
        return AlertsDiffCallback()
    }

    override fun getItemCount() = list.size

    override fun getLayoutResource(viewType: Int) = R.layout.rv_news

    override fun getLayoutResources() = IntArray(0)

    /**
     * Elements are stored as Any, so one that is not a News fails this cast with
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        (holder as NewsViewHolder).bind(list[position] as News)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NewsViewHolder(
        DataBindingUtil.inflate<NewsBinding>(LayoutInflater.from(parent.context), R.layout.rv_news, parent, false)
    )

    /**
     * Same layout as getLayoutResource and onCreateViewHolder; all three must change together.
     */
    override fun getLayoutResourceId() = R.layout.rv_news

    override fun updateDiffUtilLists(oldList: List<Any>, newList: List<Any>) =
        diffUtilCallback.updateLists(oldList, newList)
}
