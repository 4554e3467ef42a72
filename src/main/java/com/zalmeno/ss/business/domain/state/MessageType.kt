/*
 * How a Response's message is classed: success, error, info, or none.
 */
package com.zalmeno.ss.business.domain.state

sealed class MessageType {
    class Success : MessageType()
    class Error : MessageType()
    class Info : MessageType()
    class None : MessageType()
}
