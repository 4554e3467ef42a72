/*
 * Room converters that store WebRenderType by its constant name, such as OS_CLIENT, rather than by
 * its value.
 */
package com.zalmeno.ss.tile

import androidx.room.TypeConverter

class WebRenderTypeConverter {

  companion object {
    @TypeConverter
    @JvmStatic
    fun from(value:WebRenderType): String {
      return value.name
    }

    @TypeConverter
    @JvmStatic
    fun to(value:String): WebRenderType {
      // valueOf throws IllegalArgumentException for any string that is not a constant name.
      return WebRenderType.valueOf(value)
    }
  }
}
