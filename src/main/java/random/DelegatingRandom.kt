package random

public abstract class DelegatingRandom : kotlin.random.Random() {
    public abstract fun getDelegate(): java.util.Random

    // Upper bitCount bits of the delegate's next int, zero when bitCount is 0
    override fun nextBits(bitCount: Int): Int {
        // For bitCount 8, ushr 24 keeps the top 8 bits, and (-8) shr 31 = -1 keeps them all.
        return getDelegate().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    final override fun nextInt(): Int {
        return getDelegate().nextInt()
    }
}
