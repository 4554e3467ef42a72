/*
 * Holds a nullable username and password pair as a value-equal data class.
 */
package login

data class LoginData(
    val username: String?,
    val password: String?
)
