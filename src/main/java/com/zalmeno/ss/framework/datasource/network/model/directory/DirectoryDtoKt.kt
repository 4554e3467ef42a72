/*
 * Converts the directory network DTOs into domain models. toDirectory replaces each missing string
 * with "" and passes extras to toDirectoryExtras. toDirectoryExtras maps the Phone and Website
 * lists through toDirectoryExtra, giving each entry the fixed colour, drawable icon and fallback
 * title for its list. The JvmName sets the class name that Java callers see for these top-level
 * functions.
 */
@file:JvmName("DirectoryDtoKt")

package com.zalmeno.ss.framework.datasource.network.model.directory

import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtra
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtras
import com.zalmeno.ss.scotland.R

/**
 * Null strings become "", a missing order becomes 999 and missing extras become two empty lists.
 * type is always 1. searchableValue joins name, office and title, e.g. "Ann" + "Leeds" + "Chair"
 * gives "AnnLeedsChair".
 */
fun DirectoryDto.toDirectory(): DirectoryContactItem {
    return DirectoryContactItem(
        organisationCode = organisationCode ?: "",
        office = office ?: "",
        location = location ?: "",
        title = title ?: "",
        telephone = telephone ?: "",
        department = department ?: "",
        name = name ?: "",
        imageName = imageName ?: "",
        email = email ?: "",
        link = link ?: "",
        description = description ?: "",
        topic = topic ?: "",

        order = order ?: 999,
        extras = extras?.toDirectoryExtras() ?: DirectoryExtras(listOf(), listOf()),

        type = 1,

        searchableValue = "${name ?: ""}${office ?: ""}${title ?: ""}"
    )
}

/**
 * The key becomes the shown title, and a null or empty key falls back to defaultTitle, so key ""
 * in a phone entry gives "Call Number". action defaults to null and toDirectoryExtras never passes
 * one, so every entry it maps has a null onActioned.
 */
fun DirectoryExtraDto.toDirectoryExtra(
    colour: String,
    icon: Int,
    defaultTitle: String,
    action: ((String) -> Unit)? = null
) : DirectoryExtra {
    return DirectoryExtra(
        key = if(key.isNullOrEmpty()) defaultTitle else key,
        value = value ?: "",
        icon = icon,
        colour = colour,
        onActioned = action
    )
}

/**
 * A null Phone or Website list yields an empty list rather than null, so both lists in the
 * resulting DirectoryExtras are always present.
 */
fun DirectoryExtrasDto.toDirectoryExtras(): DirectoryExtras {
    return DirectoryExtras(
        phones = this.phones?.map {
            it.toDirectoryExtra(
                colour = "#E3047D",
                icon = R.drawable.ic_phone,
                defaultTitle = "Call Number",
            )
        } ?: listOf(),
        websites = this.websites?.map {
            it.toDirectoryExtra(
                colour = "#29235C",
                icon = R.drawable.ic_link,
                defaultTitle = "Open Website",
            )
        } ?: listOf()
    )
}
