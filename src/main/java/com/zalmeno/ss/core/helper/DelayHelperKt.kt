/*
 * Runs a callback on the main thread after 200 ms, using a new scope for each call.
 */
package com.zalmeno.ss.core.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun delayWithMs(callback: () -> Unit){
    CoroutineScope(Dispatchers.Main).launch {
        delay(200)
        callback()
    }
}
