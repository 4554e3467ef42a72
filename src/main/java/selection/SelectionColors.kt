/*
 * Pairs a handle color and a background color as a value type whose equality and hash compare both
 * colors.
 */
package selection

import androidx.compose.ui.graphics.Color

/**
 * Colors used for selection handles and the selection background.
 */
internal class SelectionColors(
  val selectionHandleColor: Color,
  val selectionBackgroundColor: Color
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectionColors) return false

    if (selectionHandleColor != other.selectionHandleColor) return false
    if (selectionBackgroundColor != other.selectionBackgroundColor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = selectionHandleColor.hashCode()
    // Uses the 31-multiplier combination, so swapping the two colors usually changes the hash.
    result = 31 * result + selectionBackgroundColor.hashCode()
    return result
  }

  /**
   * Prints both colors by field name, in declaration order.
   */
  override fun toString(): String {
    return "SelectionColors(" +
      "selectionHandleColor=$selectionHandleColor, " +
      "selectionBackgroundColor=$selectionBackgroundColor" +
      ")"
  }
}
