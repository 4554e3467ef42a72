/*
 * Pairs a field's data path with its message; equality compares both.
 */
package validation

data class ValidationError(
    override val dataPath: String,
    override val message: String
) : ValidationErrorInfo
