/*
 * Function object that appends each PageEntity passed in to the caller-owned list it wraps.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.page.entities.PageEntity

internal class PageEntityAdder(
        private val customPages: MutableList<PageEntity>
): (PageEntity) -> Unit {

    override fun invoke(customPage: PageEntity) {
        customPages.add(customPage)
    }

}
