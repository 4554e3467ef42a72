/*
 * Holds a board's name and description, either of which may be null.
 */
package app.board.message

data class BoardData (
    val  name: String?,
    val description: String?
)
