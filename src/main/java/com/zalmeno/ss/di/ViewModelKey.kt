/*
 * A Dagger map-key annotation that keys @IntoMap ViewModel providers by class; runtime retention
 * keeps the key readable through reflection.
 */
package com.zalmeno.ss.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class ViewModelKey(
    public val value: KClass<out ViewModel>
)
