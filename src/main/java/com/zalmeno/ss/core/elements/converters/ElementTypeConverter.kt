/*
 * Maps ElementType to and from its constant name so Room can persist it as text; an unknown stored
 * name makes valueOf throw.
 */
package com.zalmeno.ss.core.elements.converters

import androidx.room.TypeConverter
import com.zalmeno.ss.core.elements.model.ElementType

class ElementTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun from(value: ElementType): String {
            return value.name
        }

        @TypeConverter
        @JvmStatic
        fun to(value: String): ElementType {
            return ElementType.valueOf(value)
        }
    }
}
