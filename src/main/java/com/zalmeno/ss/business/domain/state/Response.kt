package com.zalmeno.ss.business.domain.state

/** A message and how the screen shows it. */
data class Response(
    val message: String?,
    val uiComponentType: UIComponentType,
    val messageType: MessageType
)
