/*
 * Exposes a text layout, Long-keyed selections and a cursor, with drag and clear operations.
 */
package selection

internal interface SelectionController {
  val textLayout: androidx.compose.ui.text.TextLayoutResult
  val selections: Map<Long, Selection>
  val cursorPosition: Long
  val isSelectionActive: Boolean

  fun startDrag()
  fun updateDrag()
  fun endDrag()
  fun clear()
}
