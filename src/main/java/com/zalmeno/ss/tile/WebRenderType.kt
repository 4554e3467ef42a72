package com.zalmeno.ss.tile

/**
 * WebRenderType - how a web tile is rendered.
 * @param value - The type of the web render type.
 */
enum class WebRenderType(val value:String) {
  /**
   * value is the string parsed by toWebRenderType; Room stores the name instead.
   */
  SDK("sdk"),
  OS_CLIENT("osClient"),
  EXTERNAL("external"),
  UNKNOWN("")
}
