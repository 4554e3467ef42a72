/*
 * Holds optional start and end bounds for date picking and tests dates against them. An unset
 * bound, or a null date, never counts as outside the range. checkRange rejects a start that is not
 * strictly before the end.
 */
package picker

import calendar.PickerDate

class DateRange {

    var start: PickerDate? = null

    var end: PickerDate? = null

    fun isAfterEnd (date: PickerDate?): Boolean {
        return if (date != null && end != null)
            ((date.compareTo(end!!)) > 0)
        else false
    }

    fun isBeforeStart (date: PickerDate?): Boolean {
        return if (date != null && start != null)
            ((date.compareTo(start!!)) < 0)
        else false
    }

    fun checkRange() {
        if (start != null && end != null && start!!.compareTo(end!!) >= 0)
           throw IllegalStateException("Min date must be less than max date.")
    }

}
