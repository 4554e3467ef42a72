/*
 * Maps a raw render string to WebRenderType by exact, case-sensitive comparison with each value,
 * giving UNKNOWN for null or unmatched input.
 */
@file:JvmName("WebRenderTypeKt")

package com.zalmeno.ss.tile

fun String?.toWebRenderType(): WebRenderType {
  var webRenderType = WebRenderType.UNKNOWN;
  if (this != null) {
    // Example: "osClient" gives OS_CLIENT, but the stored name "OS_CLIENT" gives UNKNOWN.
    webRenderType = if (this.equals(WebRenderType.SDK.value, ignoreCase = false))
      WebRenderType.SDK
    else if (this.equals(WebRenderType.OS_CLIENT.value, ignoreCase = false))
      WebRenderType.OS_CLIENT
    else if (this.equals(WebRenderType.EXTERNAL.value, ignoreCase = false))
      WebRenderType.EXTERNAL
    else
      WebRenderType.UNKNOWN

  }
  return webRenderType;
}
