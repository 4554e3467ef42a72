/*
 * Pairs a size with an exact flag; EMPTY is size zero, not exact.
 */
package app.image

class SizeSpec(
    val size: Int,
    val isExact: Boolean
) {
    companion object {
        val EMPTY =
            SizeSpec(
                0,
                false
            )
    }
}
