/*
 * Stateless value: every Selection equals every other, hashes by class, and prints a fixed null
 * start and end with uncrossed handles.
 */
package selection

internal class Selection {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Selection) return false
    return true
  }

  override fun hashCode(): Int {
    return javaClass.hashCode()
  }

  override fun toString(): String {
    return "Selection(start=null, end=null, handlesCrossed=false)"
  }
}
