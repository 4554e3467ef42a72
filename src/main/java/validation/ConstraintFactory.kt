package validation

import io.konform.validation.ValidationBuilder
import kotlin.reflect.KProperty1

/**
 * The three add methods share one signature and differ only by name, for plain, nullable and
 * optional properties.
 */
abstract class ConstraintFactory<T> {

    /**
     * Creates a constraint; [hint] is the description to show if the constraint evaluates to false.
     */
    abstract fun constraint(hint: String, vararg templateValues: String, test: (T) -> Boolean): ValidationConstraint<T>

    /**
     * Describes a [rule] to apply to the [property].
     */
    abstract fun addPropertyRule(property: KProperty1<T, *>, rule: (ValidationBuilder<T>) -> Unit)

    /**
     * Describes a [rule] to apply to the [property].
     */
    abstract fun addNullableRule(property: KProperty1<T, *>, rule: (ValidationBuilder<T>) -> Unit)

    /**
     * Describes a [rule] to apply to the [property].
     */
    abstract fun addOptionalRule(property: KProperty1<T, *>, rule: (ValidationBuilder<T>) -> Unit)
}
