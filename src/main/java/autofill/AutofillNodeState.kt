package autofill

internal class AutofillNodeState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // All instances are equal to each other, since the class holds no state.
        if (other !is AutofillNodeState) return false

        return true
    }

    // All instances share the same hash code, consistent with equals.
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
