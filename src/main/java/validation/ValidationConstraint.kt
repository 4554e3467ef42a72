package validation

/**
 * A constraint that must be true.
 */
class ValidationConstraint<R>(

    /**
     * A description to show if the constraint is not fulfilled.
     */
    val hint: String,

    /**
     * Template values for the hint.
     */
    val templateValues: List<String>,

    /**
     * The check if the constraint is fulfilled.
     */
    val test: (R) -> Boolean
)
