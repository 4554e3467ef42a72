package reflect

import kotlin.jvm.functions.Function0

/**
 * Represents a property with no parameters.
 */
public interface KProperty0<out V> : KProperty<V>, Function0<V> {
    /**
     * Returns the current value of the property.
     */
    public fun get(): V
}
