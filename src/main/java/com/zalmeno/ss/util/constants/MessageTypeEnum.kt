/*
 * Gives each message type both a string name and an integer code.
 */
package com.zalmeno.ss.util.constants

enum class MessageTypeEnum(val type: String, val int: Int) {
    TEXT("text",0),
    FILE("file",1)
}
