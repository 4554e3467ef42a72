/*
 * Holds four nullable registration form values, a password and its confirmation among them, with
 * no checks.
 */
package login

data class RegisterAccountValidation(
    val fullName: String?,
    val email: String?,
    val password: String?,
    val confirmPassword: String?
)
