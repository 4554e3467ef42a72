/*
 * Holds a popup id that defaults to empty; equality and hash use only popupId, and toString prints
 * it under the name NextPopup.
 */
package popup

class NextPopupArgs(
    val popupId: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextPopupArgs) return false
        if (popupId != other.popupId) return false
        return true
    }
    override fun hashCode(): Int {
        return popupId.hashCode()
    }
    override fun toString(): String {
        return "NextPopup(popupId=$popupId)"
    }
}
