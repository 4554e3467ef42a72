/*
 * Adapts a plain Kotlin function into a date picker positive-button listener, passing the picked
 * selection straight to it.
 */
package app.absence.listeners

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class FunctionObserver(private val function: (Any?) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Any?> {

    override fun onPositiveButtonClick(any: Any?) {
        function.invoke(any)
    }
}
