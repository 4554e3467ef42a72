/*
 * Builds an element id from its meta id, or from its order when the meta id is null.
 */
package com.zalmeno.ss.core.elements

fun generateId(metaId: String?, order: Int): String {
    return if(metaId == null) order.toString() else metaId
}
