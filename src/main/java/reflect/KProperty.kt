package reflect

/**
 * Represents a property.
 */
public interface KProperty<out V> : kotlin.reflect.KCallable<V> {
    /** Returns `true` if this property is marked as 'lateinit', `false` otherwise. */
    public val isLateinit: Boolean

    /** Returns `true` if this property is marked as 'const', `false` otherwise. */
    public val isConst: Boolean

    /**
     * A generic accessor of a property.
     */
    public interface Getter<out V> : KFunction<V>
}
