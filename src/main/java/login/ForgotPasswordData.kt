/*
 * Holds a single nullable email value as a value-equal data class.
 */
package login

data class ForgotPasswordData(
    val email: String?
)
