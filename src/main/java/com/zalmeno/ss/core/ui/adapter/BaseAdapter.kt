/*
 * Holds the items shown by a RecyclerView and replaces them through DiffUtil, so only changed rows
 * are notified. It also passes window attach and detach events, and explicit create and destroy
 * calls, to its view holders, which turn them into lifecycle states. Subclasses supply the layout
 * ids and diff callbacks, and createView inflates a row from one of those ids.
 */
package com.zalmeno.ss.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.core.helper.delayWithMs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseAdapter<T, VH : BaseViewHolder<*, *>>(
    val diffUtilCallback: DiffCallback<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * Backing list for getItemCount. updateList hands this same object to the diff callback as its
     * old list.
     */
    val list = mutableListOf<T>()

    private lateinit var recyclerView: RecyclerView
    /**
     * Filled by viewHolderCreated, and this class only adds to it, so setLifecycleDestroyed
     * reaches every holder created so far.
     */
    private val viewHolders = mutableListOf<VH>()

    private val backgroundScope = CoroutineScope(Dispatchers.IO)
    private val uiScope = CoroutineScope(Dispatchers.Main)

    @LayoutRes
    abstract fun getLayoutResourceId(): Int

    @LayoutRes
    abstract fun getLayoutResource(viewType: Int): Int

    @LayoutRes
    abstract fun getLayoutResources(): IntArray

    abstract fun createDiffUtil(
        oldList: List<T>,
        newList: List<T>
    ): DiffCallback<T>

    abstract fun updateDiffUtilLists(
        oldList: List<T>,
        newList: List<T>
    )

    override fun getItemCount(): Int = list.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This is the only place the field is set, so reading it before the adapter is attached
        // throws.
        this.recyclerView = recyclerView
    }

    /**
     * Invalidation is not allowed during layout or scroll and throws IllegalStateException then.
     * It is retried through delayWithMs until a call succeeds.
     */
    private fun tryInvalidateDecorations() {
        try {
            if (recyclerView.itemDecorationCount != 0) {
                recyclerView.invalidateItemDecorations()
            }
        } catch (e: IllegalStateException) {
            delayWithMs {
                tryInvalidateDecorations()
            }
        }
    }

    fun setLifecycleDestroyed() {
        viewHolders.forEach(::viewHolderDestroyed)
    }

    fun updateList(newList: List<T>) {
        diffUtilCallback.updateLists(list, newList)
        val result = DiffUtil.calculateDiff(diffUtilCallback)

        // The diff must be computed before clearing, because the callback's old list is this same
        // object and clearing first would make it empty. Dispatching after the refill keeps
        // getItemCount at the new size when notifications arrive. For example, old [a,b,c] and new
        // [a,c] report one removal at position 1.
        list.clear()
        list.addAll(newList)

        result.dispatchUpdatesTo(this)
    }

    fun viewHolderAttached(viewHolder: VH) {
        viewHolder.onAttach()
    }

    fun viewHolderCreated(viewHolder: VH) {
        viewHolders.add(viewHolder)
        viewHolder.onCreated()
    }

    private fun viewHolderDestroyed(viewHolder: VH) {
        viewHolder.onDestroyed()
    }

    fun viewHolderDetached(viewHolder: VH) {
        viewHolder.onDetach()
    }

    fun createView(
        parent: ViewGroup,
        @LayoutRes layoutId: Int = getLayoutResourceId()
    ): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.inflate(layoutId, parent, false)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        viewHolderAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        viewHolderDetached(holder)
    }
}
