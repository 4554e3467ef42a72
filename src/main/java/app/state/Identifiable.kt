/*
 * Gives implementers a UUID id so they can be told apart.
 */
package app.state

import java.util.UUID

interface Identifiable {
    val id: UUID
}
