/*
 * Formats every FormValueDto field on its own line of log text, with the type shown by its enum
 * name.
 */
@file:JvmName("FormValueDtoKt")

package com.zalmeno.ss.form.model

fun FormValueDto.toLog(): String {
    return "Id: $id\nTitle: $title\nType: ${type.name}\nValue: $value\nIs Valid: $isValid\n"
}
