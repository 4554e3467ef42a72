package reflect


/**
 * Represents a function.
 */
public interface KFunction<out R> : kotlin.reflect.KCallable<R>, Function<R> {
    /** Returns `true` if this function is marked as 'infix', `false` otherwise. */
    public val isInfix: Boolean

    /** Returns `true` if this function is marked as 'inline', `false` otherwise. */
    public val isInline: Boolean

    /** Returns `true` if this function is 'external', `false` otherwise. */
    public val isExternal: Boolean

    /** Returns `true` if this function is 'operator', `false` otherwise. */
    public val isOperator: Boolean

    /** Returns `true` if this function is 'suspend', `false` otherwise. */
    public override val isSuspend: Boolean
}
