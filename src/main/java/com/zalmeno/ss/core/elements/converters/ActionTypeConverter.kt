/*
 * Lets Room store ActionType as its constant name in a text column; reading back throws if no
 * constant matches the stored text.
 */
package com.zalmeno.ss.core.elements.converters

import androidx.room.TypeConverter
import com.zalmeno.ss.core.elements.model.ActionType

class ActionTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun from(value: ActionType): String {
            return value.name
        }

        @TypeConverter
        @JvmStatic
        fun to(value: String): ActionType {
            return ActionType.valueOf(value)
        }
    }
}
