package reflect

import kotlin.jvm.functions.Function2

/**
 * Represents a property with two receivers.
 */
public interface KProperty2<D, E, out V> : KProperty<V>, Function2<D, E, V> {

    /**
     * This returns Unit, unlike KProperty1.getter, which returns a Getter.
     */
    public fun getGetter()

}
