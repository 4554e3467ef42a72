package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementOptionEntity

/**
 * Adder function
 *
 * Adds an element option to a mutable list of element options.
 *
 * @param elementOptions: mutable list of [ElementOptionEntity] to add to
 *
 * @return a function that adds a [ElementOptionEntity] to the passed list
 * */
internal fun ElementOptionAdder(
    elementOptions: MutableList<ElementOptionEntity>
): (ElementOptionEntity) -> Unit = { elementOption ->
    elementOptions.add(elementOption)
}
