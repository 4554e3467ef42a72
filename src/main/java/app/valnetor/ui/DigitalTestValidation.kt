/*
 * Holds an email and a name, either of which may be null.
 */
package app.valnetor.ui

data class DigitalTestValidation(
    val email: String?,
    val name: String?
)
