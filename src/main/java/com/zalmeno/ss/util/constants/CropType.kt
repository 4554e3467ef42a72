/*
 * A plain enum of three crop shapes, one of them NONE.
 */
package com.zalmeno.ss.util.constants

enum class CropType {
    CIRCLE,
    ROUNDED,
    NONE
}
