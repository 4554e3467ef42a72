package validation

/**
 * Validation error information.
 */
interface ValidationErrorInfo {
    /**
     * Description of the error.
     */
    val message: String

    /**
     * Path of the field where the error occurred.
     */
    val dataPath: String
}
