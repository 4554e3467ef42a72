package app.ui.shape

internal class DpCornerSize(val size: Float) : CornerSize {

    /**
     * The shape argument is unused; only size and density matter.
     */
    override fun toPx(shape: Long, density: c2.c_2) = density.R(size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false
        return c2.e_2.f(size, other.size)
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        // Prints the size and then a literal ".dp", for example "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = $size.dp)"
    }
}
