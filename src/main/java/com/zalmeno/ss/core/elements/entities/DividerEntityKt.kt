/*
 * Converts a possibly null DividerEntity to Divider, falling back to hidden and the same default
 * colour the entity uses.
 */
@file:JvmName("DividerEntityKt")

package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.Divider

internal fun DividerEntity?.toDivider() = Divider(this?.isVisible ?: false, this?.color ?: "#E3047D")
