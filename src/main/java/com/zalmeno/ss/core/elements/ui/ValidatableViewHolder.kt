/*
 * Contract for holders that can recolour their view from an element's validity.
 */
package com.zalmeno.ss.core.elements.ui

import com.zalmeno.ss.core.elements.model.Element

interface ValidatableViewHolder<T : Element> {
    fun validate(value : T)
}
