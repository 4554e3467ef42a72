/*
 * Treats a Long's 64 bits as an unsigned number for ordering, equality and decimal printing.
 */
package app.core

/** Unsigned 64-bit value stored in a Long. */
class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {
  /**
   * Flipping the sign bit makes signed order match unsigned order, so -1 (the unsigned maximum)
   * ranks above 0.
   */
  override fun compareTo(other: UnsignedLong) =
    (this.value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)

  override fun equals(other: Any?) = other is UnsignedLong && value == other.value

  override fun hashCode() = value.hashCode()

  override fun toString(): String {
    return if (value >= 0) return value.toString()
    else {
      // Need to handle signed -> unsigned correctly.
      val radix = 10L
      // Halving first keeps the division in range: for -1, quotient 1844674407370955160 leaves rem
      // 15, printed as 1844674407370955161 then 5.
      val quotient = (value ushr 1) / radix shl 1
      val rem = value - quotient * radix
      val quotientStr = if (rem >= radix) (quotient + 1).toString() else quotient.toString()

      val remStr = if (rem >= radix) (rem - radix).toString() else rem.toString()
      quotientStr + remStr
    }
  }
}
