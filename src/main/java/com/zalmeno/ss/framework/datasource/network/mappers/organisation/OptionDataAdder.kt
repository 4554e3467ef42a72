/*
 * Callback of type (OptionDataEntity) -> Unit that appends each option to the list supplied at
 * construction.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.OptionDataEntity

class OptionDataAdder(private val options: MutableList<OptionDataEntity>): (OptionDataEntity) -> Unit{
    override fun invoke(option: OptionDataEntity) {
        options.add(option)
    }
}
