/*
 * Diff callback for ImageData that uses DiffCallback's comparison unchanged.
 */
package com.zalmeno.ss.core.elements.ui

import com.zalmeno.ss.core.elements.model.ImageData
import com.zalmeno.ss.core.ui.adapter.DiffCallback

class ImageDataDiffUtil : DiffCallback<ImageData>()
