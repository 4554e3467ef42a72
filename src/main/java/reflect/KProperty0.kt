package reflect

import functions.Action2

/**
 * Represents a property with no parameters.
 */
public interface KProperty0<out V> : KProperty<V>, Action2<V> {
    /**
     * Returns the current value of the property.
     */
    public fun get(): V
}
