/*
 * toModel is declared on a nullable receiver, so even a null OfficeDto maps to an Office named ""
 * with order 999.
 */
@file:JvmName("OfficeDtoKt")

package com.zalmeno.ss.framework.datasource.network.model.directory

import com.zalmeno.ss.business.domain.model.directory.Office

fun OfficeDto?.toModel(): Office {
    return Office(
        name = this?.name ?: "",
        order = this?.order ?: 999,
    )
}
