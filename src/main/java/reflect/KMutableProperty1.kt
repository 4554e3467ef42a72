package reflect

/**
 * Represents a property with one receiver.
 */
public interface KMutableProperty1<T, V> : KProperty1<T, V>, KProperty<V> {

}
