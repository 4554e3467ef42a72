/*
 * Element-typed DiffCallback that adds nothing of its own to the base class.
 */
package com.zalmeno.ss.core.elements.ui

import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.ui.adapter.DiffCallback

class ElementDiffUtilCallback : DiffCallback<Element>()
