/*
 * Property delegate that stores a non-null value of type T; reading it before any assignment
 * throws IllegalStateException naming the property, and toString reports whether a value is set.
 */
package delegates

import kotlin.reflect.KProperty

class NotNullProperty<T: Any> {
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: error("Property ${property.name} should be initialized before get.")

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        this.value = value
    }

    override fun toString(): String {
        return "NotNullProperty(${
            if (value != null) "value=$value"
            else "value not initialized yet"
        })"
    }

}
