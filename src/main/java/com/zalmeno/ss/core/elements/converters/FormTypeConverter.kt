/*
 * Converts a nullable FormType to its constant name for Room and back; null passes through both
 * ways, while an unmatched name throws.
 */
package com.zalmeno.ss.core.elements.converters

import androidx.room.TypeConverter
import com.zalmeno.ss.core.elements.model.FormType

class FormTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun from(type: FormType?): String? {
            return type?.name
        }

        @TypeConverter
        @JvmStatic
        fun to(type: String?): FormType? {
            return type?.let { FormType.valueOf(it) }
        }
    }
}
