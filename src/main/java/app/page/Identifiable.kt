package app.page

/**
 * Declares a contract for types exposing a read-only string identifier.
 */
interface Identifiable {
    val id: String
}
