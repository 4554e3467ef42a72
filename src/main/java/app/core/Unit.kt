package app.core

/** Singleton whose string form is "kotlin.Unit". */
object Unit {
    /**
     * A distinct type from kotlin.Unit; only the string form matches.
     */
    override fun toString(): String = "kotlin.Unit"
}
