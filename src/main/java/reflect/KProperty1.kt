package reflect

import kotlin.jvm.functions.Function1

/**
 * Represents a property with one receiver.
 */
public interface KProperty1<T, out V> : KProperty<V>, Function1<T, V> {
    /**
     * Returns the value of the property for the given object.
     * @param receiver the receiver on which the property is defined.
     */
    public fun get(receiver: T): V

    /**
     * Returns the getter of the property.
     */
    public val getter: Getter<T, V>

    /**
     * Returns the object which stores the delegate for the given property instance on the given object.
     *
     * @param receiver the receiver on which the property is called
     */
    public fun getDelegate(receiver: T): Any?

    /**
     * A generic accessor of a property.
     */
    public interface Getter<T, out V> : KProperty.Getter<V>, Function1<T, V>
}
