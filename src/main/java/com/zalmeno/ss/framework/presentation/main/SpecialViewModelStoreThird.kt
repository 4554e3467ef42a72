/*
 * Gives ComponentActivity a lambda returning its ViewModelStore lazily, declared with a nullable
 * type.
 */
package com.zalmeno.ss.framework.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

object SpecialViewModelStoreThird {

    @JvmStatic
    val ComponentActivity.viewModelStoreProducer: () -> ViewModelStore? get() = { viewModelStore }

}
