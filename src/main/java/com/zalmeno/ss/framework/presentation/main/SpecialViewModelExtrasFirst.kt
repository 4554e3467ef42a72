/*
 * Gives ComponentActivity a lambda that reads its default ViewModel creation extras each time the
 * lambda runs.
 */
package com.zalmeno.ss.framework.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

object SpecialViewModelExtrasFirst {

    @JvmStatic
    val ComponentActivity.defaultViewModelCreationExtrasProducer: () -> CreationExtras get() = { defaultViewModelCreationExtras }

}
