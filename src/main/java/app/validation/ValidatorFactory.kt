/*
 * Abstract base that turns a b_2 value into a Validation2<T>.
 */
package app.validation

import validation.Validation2
import io.konform.validation.internal.b_2

abstract class ValidatorFactory<T> {

    abstract fun validate(validation: b_2<*>): Validation2<T>

}
