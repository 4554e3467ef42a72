/*
 * Lists every FileType's typeName in enum declaration order.
 */
@file:JvmName("BoardKt")

package com.zalmeno.ss.business.domain.model.board

val AVAILABLE_FILE_TYPES = FileType.values().map { it.typeName }.toList()
