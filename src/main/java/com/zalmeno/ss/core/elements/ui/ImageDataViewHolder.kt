/*
 * View holder that binds one ImageData to its carousel page layout through BaseViewHolder's
 * inherited bind.
 */
package com.zalmeno.ss.core.elements.ui

import com.zalmeno.ss.core.elements.model.ImageData
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import app.ui.binding.ImageDataBinding

class ImageDataViewHolder(binding: ImageDataBinding):
    BaseViewHolder<ImageData,ImageDataBinding>(binding)
