/*
 * Stores a page's id and whether it is the final page.
 */
package com.zalmeno.ss.core.page.entities

import app.page.Identifiable

data class PageEntity(
    override val id: String,

    val isFinalPage: Boolean,
) : Identifiable
