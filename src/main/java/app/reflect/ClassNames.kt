/*
 * Memoises each KClass's Java class name in a shared concurrent map keyed by class.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

val nameCache = ConcurrentHashMap<kotlin.reflect.KClass<*>, String>()

fun KClass<*>.getClassName(): String {
    return nameCache.getOrPut(this) { java.name }
}
