/*
 * A base DiffUtil callback over two lists stored by updateLists, which must run before DiffUtil
 * reads the sizes. Both checks use equals, so an item that is not equal to its old version counts
 * as removed and inserted rather than changed. An out-of-range index yields false.
 */
package com.zalmeno.ss.core.ui.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class DiffCallback<T>: DiffUtil.Callback() {

    lateinit var oldList: List<T>
    lateinit var newList: List<T>

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    fun updateLists(oldItems: List<T>, newItems: List<T>) {
        oldList = oldItems
        newList = newItems
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            oldList[oldItemPosition] == newList[newItemPosition]
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            oldList[oldItemPosition] == newList[newItemPosition]
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

}
