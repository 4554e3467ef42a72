/*
 * Stores ValidationType as its constant name for Room and restores it with valueOf, so renaming a
 * constant breaks reading rows saved under the old name.
 */
package com.zalmeno.ss.core.elements.converters

import androidx.room.TypeConverter
import com.zalmeno.ss.core.elements.model.ValidationType

class ValidationTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun from(value: ValidationType): String {
            return value.name
        }

        @TypeConverter
        @JvmStatic
        fun to(value: String): ValidationType {
            return ValidationType.valueOf(value)
        }
    }
}
