/*
 * Supplies ImageData items to the carousel pager and hands each one to an ImageDataViewHolder.
 * Every page is inflated from one fixed data-binding layout, and list changes go through the diff
 * callback kept by BaseAdapter.
 */
package com.zalmeno.ss.core.elements.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalmeno.ss.core.elements.model.ImageData
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageDataBinding

class ImageCarouselAdapter : BaseAdapter<ImageData, ImageDataViewHolder>(ImageDataDiffUtil()) {
    /**
     * Returns a fresh callback on each call rather than the instance given to the constructor.
     */
    override fun createDiffUtil(oldList: List<ImageData>, newList: List<ImageData>): DiffCallback<ImageData> = ImageDataDiffUtil() 

    override fun updateDiffUtilLists(oldList: List<ImageData>, newList: List<ImageData>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    /**
     * Position is ignored, so every page uses the same layout and the viewType passed by
     * onCreateViewHolder never changes the result.
     */
    override fun getLayoutResource(position: Int): Int = getLayoutResourceId()

    override fun getLayoutResourceId(): Int = R.layout.element_image_carousel_item

    override fun getLayoutResources() = intArrayOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageDataViewHolder {
        return ImageDataViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),getLayoutResource(viewType),parent, false) as ImageDataBinding)
    }

    override fun onBindViewHolder(holder: ImageDataViewHolder, position: Int) {
        // The cast assumes BaseAdapter's list holds only ImageData.
        holder.bind(list[position] as ImageData)
    }

}
