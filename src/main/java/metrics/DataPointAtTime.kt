/*
 * Pairs a float reading with a long timestamp and compares two instances by both values.
 */
package metrics

class DataPointAtTime(
    var dataPoint: Float,
    var time: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPointAtTime) return false
        if (time != other.time) return false
        // compareTo makes NaN equal to NaN and treats 0f and -0f as different, which matches
        // Float.hashCode used in hashCode.
        return dataPoint.compareTo(other.dataPoint) == 0
    }

    override fun hashCode(): Int = time.hashCode() * 31 + dataPoint.hashCode()

    override fun toString(): String = "DataPointAtTime(time=$time, dataPoint=$dataPoint)"
}
